/*
 * Declares the REST endpoints that EvrivanRestApi turns into a working client through Retrofit.
 * Each method names a path relative to the base URL and fills its {placeholders} from the @Path
 * arguments. It returns a Call whose response body Gson parses into the named model, and a Call is
 * run once, with execute() or enqueue().
 */
package id.evrivan.nikkaapp.config;

import id.evrivan.nikkaapp.models.LoginPost;
import id.evrivan.nikkaapp.models.LoginResponse;
import id.evrivan.nikkaapp.models.TokenModel;
import id.evrivan.nikkaapp.models.blogs.BlogsResponse;
import id.evrivan.nikkaapp.models.ideas.IdeasFavourite;
import id.evrivan.nikkaapp.models.ideas.IdeasModel;
import id.evrivan.nikkaapp.models.review.ReviewPost;
import id.evrivan.nikkaapp.models.review.ReviewResponse;
import id.evrivan.nikkaapp.models.sliders.SliderResponse;
import id.evrivan.nikkaapp.models.vendor_gallery.VendorAlbumsModel;
import id.evrivan.nikkaapp.models.vendor_packages.VendorPackages;
import id.evrivan.nikkaapp.models.vendors.VendorListModel;
import id.evrivan.nikkaapp.models.wedding_events.EventModels;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RestApiInterface {

    @GET("sliders/{position}")
    Call<SliderResponse> getSliders(@Path("position") String position);

    /**
     * The LoginPost body is sent as JSON by the Gson converter; registration, login and the reset
     * request share that body and the LoginResponse reply.
     */
    @POST("user/registration")
    Call<LoginResponse> doSignup(@Body LoginPost postData);

    @POST("user/login")
    Call<LoginResponse> getLogin(@Body LoginPost postData);

    @POST("user/forgot")
    Call<LoginResponse> resetPassword(@Body LoginPost postData);

    @GET("events/list/{page}")
    Call<EventModels> getEvents(@Path("page") Integer page);

    /**
     * Arguments fill the path in URL order: getEventsByVendor("7", 2) requests
     * events/vendor/list/7/2.
     */
    @GET("events/vendor/list/{id}/{page}")
    Call<EventModels> getEventsByVendor(@Path("id") String id, @Path("page") Integer page);

    @POST("user/connect")
    Call<LoginResponse> getConnect(@Body TokenModel tokenModel);

    @GET("ideas/list/{page}")
    Call<IdeasModel> getIdeas(@Path("page") Integer page);

    @GET("ideas/favourite/{id}")
    Call<IdeasFavourite> getIdeasFavourite(@Path("id") String id);

    @GET("ideas/favourite/user/{id}/{image_id}")
    Call<IdeasFavourite> getIdeasFavouriteUser(@Path("id") String id, @Path("image_id") Integer image_id);

    @Headers("Cache-Control: no-cache")
    @FormUrlEncoded
    @POST("user/favourite/ideas")
    Call<LoginResponse> ideasLiked(@Field("user_id") String user_id, @Field("image_id") Integer image_id, @Field("action") String action);

    /**
     * VendorListModel serves three calls: by category, by category section, and one vendor's
     * detail together with a user id.
     */
    @GET("vendors/category/{id}")
    Call<VendorListModel> getVendorsByCategory(@Path("id") Integer id);

    @GET("vendors/category/section/{id}")
    Call<VendorListModel> getVendorsByCategorySection(@Path("id") Integer id);

    @GET("vendors/detail/{id}/{user_id}")
    Call<VendorListModel> getVendorDetails(@Path("id") Integer id, @Path("user_id") String user_id);

    @GET("vendor/packages/list/{id}/{page}")
    Call<VendorPackages> getPackagesByVendor(@Path("id") String id, @Path("page") Integer page);

    @GET("packages/timeline/list/{page}")
    Call<VendorPackages> getTimelinePackages(@Path("page") Integer page);

    @GET("vendor/packages/detail/{id}")
    Call<VendorPackages> getPackageDetails(@Path("id") Integer id);

    @GET("vendor/review/list/{id}/{page}")
    Call<ReviewResponse> getReviewListByVendor(@Path("id") Integer id, @Path("page") Integer page);

    /**
     * Review submission reuses LoginResponse as its reply type, like ideasLiked and the user
     * calls.
     */
    @POST("vendor/review")
    Call<LoginResponse> postReview(@Body ReviewPost postData);

    @GET("vendor/albums/list/{id}/{page}")
    Call<VendorAlbumsModel> getVendorAlbums(@Path("id") String id, @Path("page") Integer page);

    /**
     * Album, package and blog detail calls take only an id, while their list calls add a page
     * number as the last path segment.
     */
    @GET("vendor/albums/detail/{id}")
    Call<VendorAlbumsModel> getVendorAlbumsDetail(@Path("id") String id);

    @GET("blogs/list/{page}")
    Call<BlogsResponse> getBlogs(@Path("page") Integer page);

    @GET("blogs/detail/{id}")
    Call<BlogsResponse> getBlogsDetail(@Path("id") Integer id);
}
