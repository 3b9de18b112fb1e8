/*
 * Builds the object graph for the app's screens, fragments and jobs. Builder collects an AppModule
 * and a NetModule, the private constructor runs initialize once, and the inject overloads fill a
 * target's members. initialize turns the module factories into three cached providers (shared
 * preferences, JobManager, REST interface) and hands them to per-target injectors. Any two targets
 * that take the same dependency from one component therefore receive the same instance. Building a
 * second component yields a second, separate set of instances.
 */
package id.evrivan.nikkaapp.daggerdi;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import id.evrivan.nikkaapp.IntroActivity;
import id.evrivan.nikkaapp.IntroActivity_MembersInjector;
import id.evrivan.nikkaapp.SplashScreen;
import id.evrivan.nikkaapp.SplashScreen_MembersInjector;
import id.evrivan.nikkaapp.activity.AlbumDetailActivity;
import id.evrivan.nikkaapp.activity.AlbumDetailActivity_MembersInjector;
import id.evrivan.nikkaapp.activity.CategoryListActivity;
import id.evrivan.nikkaapp.activity.CategoryListActivity_MembersInjector;
import id.evrivan.nikkaapp.activity.CategorySectionActivity;
import id.evrivan.nikkaapp.activity.CategorySectionActivity_MembersInjector;
import id.evrivan.nikkaapp.activity.DetailArticleActivity;
import id.evrivan.nikkaapp.activity.DetailArticleActivity_MembersInjector;
import id.evrivan.nikkaapp.activity.DetailIdeasActivity;
import id.evrivan.nikkaapp.activity.DetailIdeasActivity_MembersInjector;
import id.evrivan.nikkaapp.activity.FavouriteIdeasActivity;
import id.evrivan.nikkaapp.activity.FavouriteIdeasActivity_MembersInjector;
import id.evrivan.nikkaapp.activity.ForgotActivity;
import id.evrivan.nikkaapp.activity.ForgotActivity_MembersInjector;
import id.evrivan.nikkaapp.activity.LoginActivity;
import id.evrivan.nikkaapp.activity.LoginActivity_MembersInjector;
import id.evrivan.nikkaapp.activity.MainActivity;
import id.evrivan.nikkaapp.activity.MainActivity_MembersInjector;
import id.evrivan.nikkaapp.activity.NewsActivity;
import id.evrivan.nikkaapp.activity.NewsActivity_MembersInjector;
import id.evrivan.nikkaapp.activity.PackageActivity;
import id.evrivan.nikkaapp.activity.PackageActivity_MembersInjector;
import id.evrivan.nikkaapp.activity.RegisterActivity;
import id.evrivan.nikkaapp.activity.RegisterActivity_MembersInjector;
import id.evrivan.nikkaapp.activity.ReviewActivity;
import id.evrivan.nikkaapp.activity.ReviewActivity_MembersInjector;
import id.evrivan.nikkaapp.activity.VendorAlbumsActivity;
import id.evrivan.nikkaapp.activity.VendorAlbumsActivity_MembersInjector;
import id.evrivan.nikkaapp.activity.VendorDetailReviewActivity;
import id.evrivan.nikkaapp.activity.VendorDetailReviewActivity_MembersInjector;
import id.evrivan.nikkaapp.activity.VendorEventsActivity;
import id.evrivan.nikkaapp.activity.VendorEventsActivity_MembersInjector;
import id.evrivan.nikkaapp.activity.VendorPackageActivity;
import id.evrivan.nikkaapp.activity.VendorPackageActivity_MembersInjector;
import id.evrivan.nikkaapp.activity.VendorPageActivity;
import id.evrivan.nikkaapp.activity.VendorPageActivity_MembersInjector;
import id.evrivan.nikkaapp.config.MsharedPreferences;
import id.evrivan.nikkaapp.config.RestApiInterface;
import id.evrivan.nikkaapp.fragment.EventFragment;
import id.evrivan.nikkaapp.fragment.EventFragment_MembersInjector;
import id.evrivan.nikkaapp.fragment.FragmentHomeDashboard;
import id.evrivan.nikkaapp.fragment.FragmentHomeDashboard_MembersInjector;
import id.evrivan.nikkaapp.fragment.FragmentInspiration;
import id.evrivan.nikkaapp.fragment.FragmentInspiration_MembersInjector;
import id.evrivan.nikkaapp.fragment.FragmentSlider;
import id.evrivan.nikkaapp.fragment.FragmentSlider_MembersInjector;
import id.evrivan.nikkaapp.job.FetchArticleJob;
import id.evrivan.nikkaapp.job.FetchArticleJob_MembersInjector;
import id.evrivan.nikkaapp.job.FetchDetailArticleJob;
import id.evrivan.nikkaapp.job.FetchDetailArticleJob_MembersInjector;
import id.evrivan.nikkaapp.job.FetchEventEvrivanJob;
import id.evrivan.nikkaapp.job.FetchEventEvrivanJob_MembersInjector;
import id.evrivan.nikkaapp.job.IdeasLikeJob;
import id.evrivan.nikkaapp.job.IdeasLikeJob_MembersInjector;

import javax.inject.Provider;

/**
 * Implements every inject method of DiComponent; all fields are written only in initialize, during
 * construction, and are only read afterwards.
 */
public final class DaggerDiComponent implements DiComponent {
  /**
   * Cached by DoubleCheck, so AppModule.getMsharedPreference() runs at most once per component; it
   * feeds the injectors for MainActivity, SplashScreen, IntroActivity and others.
   */
  private Provider<MsharedPreferences> getMsharedPreferenceProvider;

  /**
   * Each MembersInjector field holds the injector for one target type; it is built once in
   * initialize and used only by the matching inject overload.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<SplashScreen> splashScreenMembersInjector;

  /**
   * Cached JobManager from AppModule; it is passed to injectors such as ReviewActivity,
   * NewsActivity and EventFragment.
   */
  private Provider<JobManager> jobManagerProvider;

  private MembersInjector<ReviewActivity> reviewActivityMembersInjector;

  /**
   * Cached REST interface from NetModule: the first get() builds the OkHttp client and Retrofit
   * instance, and every later get() returns that same object.
   */
  private Provider<RestApiInterface> evrivanRestApiProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<VendorPageActivity> vendorPageActivityMembersInjector;

  private MembersInjector<VendorPackageActivity> vendorPackageActivityMembersInjector;

  private MembersInjector<VendorAlbumsActivity> vendorAlbumsActivityMembersInjector;

  private MembersInjector<PackageActivity> packageActivityMembersInjector;

  private MembersInjector<FavouriteIdeasActivity> favouriteIdeasActivityMembersInjector;

  private MembersInjector<DetailIdeasActivity> detailIdeasActivityMembersInjector;

  private MembersInjector<CategorySectionActivity> categorySectionActivityMembersInjector;

  private MembersInjector<CategoryListActivity> categoryListActivityMembersInjector;

  private MembersInjector<AlbumDetailActivity> albumDetailActivityMembersInjector;

  private MembersInjector<IntroActivity> introActivityMembersInjector;

  private MembersInjector<ForgotActivity> forgotActivityMembersInjector;

  private MembersInjector<FragmentHomeDashboard> fragmentHomeDashboardMembersInjector;

  private MembersInjector<FragmentInspiration> fragmentInspirationMembersInjector;

  private MembersInjector<FragmentSlider> fragmentSliderMembersInjector;

  private MembersInjector<DetailArticleActivity> detailArticleActivityMembersInjector;

  private MembersInjector<NewsActivity> newsActivityMembersInjector;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private MembersInjector<VendorDetailReviewActivity> vendorDetailReviewActivityMembersInjector;

  private MembersInjector<VendorEventsActivity> vendorEventsActivityMembersInjector;

  private MembersInjector<EventFragment> eventFragmentMembersInjector;

  private MembersInjector<FetchArticleJob> fetchArticleJobMembersInjector;

  private MembersInjector<FetchDetailArticleJob> fetchDetailArticleJobMembersInjector;

  private MembersInjector<IdeasLikeJob> ideasLikeJobMembersInjector;

  private MembersInjector<FetchEventEvrivanJob> fetchEventEvrivanJobMembersInjector;

  /**
   * Reachable only through Builder.build(), which always passes a builder; the assert is checked
   * only when assertions are enabled.
   */
  private DaggerDiComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * The returned builder starts with both modules null; build() then requires an AppModule.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters. Each create() receives the provider field's current value, so every provider
   * must be assigned before any injector that takes it. For example, moving the loginActivity line
   * above the evrivanRestApiProvider line would pass it null.
   */
  private void initialize(final Builder builder) {  
    // The bare factory's get() would call the module every time; DoubleCheck calls it on the first
    // get() and returns the stored value afterwards.
    this.getMsharedPreferenceProvider =
        DoubleCheck.provider(AppModule_GetMsharedPreferenceFactory.create(builder.appModule));
    // Creating an injector only keeps the provider; the preferences object is first produced when
    // a target that needs it is injected.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(getMsharedPreferenceProvider);
    this.splashScreenMembersInjector =
        SplashScreen_MembersInjector.create(getMsharedPreferenceProvider);
    this.jobManagerProvider = DoubleCheck.provider(AppModule_JobManagerFactory.create(builder.appModule));
    this.reviewActivityMembersInjector =
        ReviewActivity_MembersInjector.create(jobManagerProvider, getMsharedPreferenceProvider);
    // builder.netModule is non-null here because build() fills in a default NetModule when none
    // was set.
    this.evrivanRestApiProvider =
        DoubleCheck.provider(NetModule_EvrivanRestApiFactory.create(builder.netModule));
    // Argument order must follow each injector's create signature: LoginActivity takes the REST
    // interface first, while FragmentHomeDashboard takes preferences first.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(evrivanRestApiProvider, getMsharedPreferenceProvider);
    this.vendorPageActivityMembersInjector =
        VendorPageActivity_MembersInjector.create(
            evrivanRestApiProvider, getMsharedPreferenceProvider);
    this.vendorPackageActivityMembersInjector =
        VendorPackageActivity_MembersInjector.create(evrivanRestApiProvider);
    this.vendorAlbumsActivityMembersInjector =
        VendorAlbumsActivity_MembersInjector.create(evrivanRestApiProvider);
    this.packageActivityMembersInjector =
        PackageActivity_MembersInjector.create(evrivanRestApiProvider, getMsharedPreferenceProvider);
    this.favouriteIdeasActivityMembersInjector =
        FavouriteIdeasActivity_MembersInjector.create(
            evrivanRestApiProvider, getMsharedPreferenceProvider);
    // DetailIdeasActivity is the only target that takes all three providers.
    this.detailIdeasActivityMembersInjector =
        DetailIdeasActivity_MembersInjector.create(
            jobManagerProvider, evrivanRestApiProvider, getMsharedPreferenceProvider);
    this.categorySectionActivityMembersInjector =
        CategorySectionActivity_MembersInjector.create(evrivanRestApiProvider);
    this.categoryListActivityMembersInjector =
        CategoryListActivity_MembersInjector.create(evrivanRestApiProvider);
    this.albumDetailActivityMembersInjector =
        AlbumDetailActivity_MembersInjector.create(evrivanRestApiProvider);
    this.introActivityMembersInjector =
        IntroActivity_MembersInjector.create(getMsharedPreferenceProvider);
    this.forgotActivityMembersInjector =
        ForgotActivity_MembersInjector.create(evrivanRestApiProvider);
    this.fragmentHomeDashboardMembersInjector =
        FragmentHomeDashboard_MembersInjector.create(
            getMsharedPreferenceProvider, evrivanRestApiProvider);
    // FragmentInspiration, DetailArticleActivity, NewsActivity, VendorDetailReviewActivity,
    // VendorEventsActivity and EventFragment receive only the JobManager.
    this.fragmentInspirationMembersInjector =
        FragmentInspiration_MembersInjector.create(jobManagerProvider);
    this.fragmentSliderMembersInjector =
        FragmentSlider_MembersInjector.create(evrivanRestApiProvider, getMsharedPreferenceProvider);
    this.detailArticleActivityMembersInjector =
        DetailArticleActivity_MembersInjector.create(jobManagerProvider);
    this.newsActivityMembersInjector =
        NewsActivity_MembersInjector.create(jobManagerProvider);
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(evrivanRestApiProvider);
    this.vendorDetailReviewActivityMembersInjector =
        VendorDetailReviewActivity_MembersInjector.create(jobManagerProvider);
    this.vendorEventsActivityMembersInjector =
        VendorEventsActivity_MembersInjector.create(jobManagerProvider);
    this.eventFragmentMembersInjector =
        EventFragment_MembersInjector.create(jobManagerProvider);
    // The job classes get only the REST interface, the same cached instance the activities and
    // fragments use.
    this.fetchArticleJobMembersInjector =
        FetchArticleJob_MembersInjector.create(evrivanRestApiProvider);
    this.fetchDetailArticleJobMembersInjector =
        FetchDetailArticleJob_MembersInjector.create(evrivanRestApiProvider);
    this.ideasLikeJobMembersInjector =
        IdeasLikeJob_MembersInjector.create(evrivanRestApiProvider);
    this.fetchEventEvrivanJobMembersInjector =
        FetchEventEvrivanJob_MembersInjector.create(evrivanRestApiProvider);
  }

  /**
   * Each inject overload below forwards to its own injector; Java picks the overload by the
   * argument's compile-time type, so a subclass is injected as the type it is declared as.
   */
  @Override
  public void inject(MainActivity activity) {  
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SplashScreen activity) {  
    splashScreenMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ReviewActivity activity) {  
    reviewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {  
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VendorPageActivity activity) {  
    vendorPageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VendorPackageActivity activity) {  
    vendorPackageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VendorAlbumsActivity activity) {  
    vendorAlbumsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PackageActivity activity) {  
    packageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FavouriteIdeasActivity activity) {  
    favouriteIdeasActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DetailIdeasActivity activity) {  
    detailIdeasActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CategorySectionActivity activity) {  
    categorySectionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(CategoryListActivity activity) {  
    categoryListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AlbumDetailActivity activity) {  
    albumDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(IntroActivity activity) {  
    introActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgotActivity activity) {  
    forgotActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fragments are injected the same way as activities; a fragment and an activity that both take
   * the REST interface share one instance.
   */
  @Override
  public void inject(FragmentHomeDashboard fragmentHomeDashboard) {  
    fragmentHomeDashboardMembersInjector.injectMembers(fragmentHomeDashboard);
  }

  @Override
  public void inject(FragmentInspiration fragmentInspiration) {  
    fragmentInspirationMembersInjector.injectMembers(fragmentInspiration);
  }

  @Override
  public void inject(FragmentSlider fragmentSlider) {  
    fragmentSliderMembersInjector.injectMembers(fragmentSlider);
  }

  @Override
  public void inject(DetailArticleActivity activity) {  
    detailArticleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NewsActivity activity) {  
    newsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {  
    registerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VendorDetailReviewActivity activity) {  
    vendorDetailReviewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VendorEventsActivity activity) {  
    vendorEventsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(EventFragment eventFragment) {  
    eventFragmentMembersInjector.injectMembers(eventFragment);
  }

  /**
   * Job objects are passed in like screens and receive the component's cached REST interface.
   */
  @Override
  public void inject(FetchArticleJob job) {  
    fetchArticleJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(FetchDetailArticleJob job) {  
    fetchDetailArticleJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(IdeasLikeJob job) {  
    ideasLikeJobMembersInjector.injectMembers(job);
  }

  @Override
  public void inject(FetchEventEvrivanJob job) {  
    fetchEventEvrivanJobMembersInjector.injectMembers(job);
  }

  /**
   * Collects the modules before construction; build() may be called more than once, and each call
   * yields a new component with its own caches.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetModule netModule;
  
    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {
    }
  
    /**
     * Returns the DiComponent interface, so callers see only the inject methods.
     */
    public DiComponent build() {
      // AppModule is mandatory; omitting it fails here with the class's canonical name rather than
      // later inside initialize.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // NetModule can be built with no arguments, so a default one is supplied when the caller set
      // none.
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      // initialize reads the two module fields once, so calling appModule or netModule on this
      // builder afterwards does not change the component built here.
      return new DaggerDiComponent(this);
    }
  
    /**
     * checkNotNull throws NullPointerException on null, so a null module fails at this call rather
     * than at build(); a second call replaces the first module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  
    /**
     * Optional; passing a NetModule replaces the default that build() would create.
     */
    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }
  }
}
