/*
 * Declares the injection entry points for the app's activities, fragments and jobs, and lists the
 * two modules that supply their dependencies. DaggerDiComponent implements every method here, each
 * one handing the target to an injector that pulls preferences, the JobManager or the REST
 * interface from cached providers. Callers obtain an instance through DaggerDiComponent.builder()
 * and call inject with the object to fill.
 */
package id.evrivan.nikkaapp.daggerdi;

import dagger.Component;

import id.evrivan.nikkaapp.IntroActivity;
import id.evrivan.nikkaapp.SplashScreen;
import id.evrivan.nikkaapp.activity.AlbumDetailActivity;
import id.evrivan.nikkaapp.activity.CategoryListActivity;
import id.evrivan.nikkaapp.activity.CategorySectionActivity;
import id.evrivan.nikkaapp.activity.DetailArticleActivity;
import id.evrivan.nikkaapp.activity.DetailIdeasActivity;
import id.evrivan.nikkaapp.activity.FavouriteIdeasActivity;
import id.evrivan.nikkaapp.activity.ForgotActivity;
import id.evrivan.nikkaapp.activity.LoginActivity;
import id.evrivan.nikkaapp.activity.MainActivity;
import id.evrivan.nikkaapp.activity.NewsActivity;
import id.evrivan.nikkaapp.activity.PackageActivity;
import id.evrivan.nikkaapp.activity.RegisterActivity;
import id.evrivan.nikkaapp.activity.ReviewActivity;
import id.evrivan.nikkaapp.activity.VendorAlbumsActivity;
import id.evrivan.nikkaapp.activity.VendorDetailReviewActivity;
import id.evrivan.nikkaapp.activity.VendorEventsActivity;
import id.evrivan.nikkaapp.activity.VendorPackageActivity;
import id.evrivan.nikkaapp.activity.VendorPageActivity;
import id.evrivan.nikkaapp.fragment.EventFragment;
import id.evrivan.nikkaapp.fragment.FragmentHomeDashboard;
import id.evrivan.nikkaapp.fragment.FragmentInspiration;
import id.evrivan.nikkaapp.fragment.FragmentSlider;
import id.evrivan.nikkaapp.job.FetchArticleJob;
import id.evrivan.nikkaapp.job.FetchDetailArticleJob;
import id.evrivan.nikkaapp.job.FetchEventEvrivanJob;
import id.evrivan.nikkaapp.job.IdeasLikeJob;

import javax.inject.Singleton;

@Component(modules = {AppModule.class, NetModule.class})
@Singleton
public interface DiComponent {
    // DaggerDiComponent must implement each method declared here, so a new target type needs both
    // a method in this list and a matching overload and injector there.
    void inject(MainActivity target);
    void inject(SplashScreen target);
    void inject(ReviewActivity target);
    void inject(LoginActivity target);
    void inject(VendorPageActivity target);
    void inject(VendorPackageActivity target);
    void inject(VendorAlbumsActivity target);
    void inject(PackageActivity target);
    void inject(FavouriteIdeasActivity target);
    void inject(DetailIdeasActivity target);
    void inject(CategorySectionActivity target);
    void inject(CategoryListActivity target);
    void inject(AlbumDetailActivity target);
    void inject(IntroActivity target);
    void inject(ForgotActivity target);
    void inject(FragmentHomeDashboard target);
    void inject(FragmentInspiration target);
    void inject(FragmentSlider target);
    void inject(DetailArticleActivity target);
    void inject(NewsActivity target);
    void inject(RegisterActivity target);
    void inject(VendorDetailReviewActivity target);
    void inject(VendorEventsActivity target);
    void inject(EventFragment target);

    // The last four targets are job classes; DaggerDiComponent gives each of them only the REST
    // interface.
    void inject(FetchArticleJob target);
    void inject(FetchDetailArticleJob target);
    void inject(FetchEventEvrivanJob target);
    void inject(IdeasLikeJob target);

}
