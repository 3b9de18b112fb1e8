package id.evrivan.nikkaapp.config;

public class EvrivanConfig {

    public String API_HOST_DEVELOPMENT = "http://dev-api.weddingapp.example/v1/";
    /**
     * The system property evrivan.api.host, when set, points the app at another server.
     */
    public String API_HOST_PRODUCTION = System.getProperty("evrivan.api.host", "https://api.weddingapp.example/v1/");

    public String EVRIVAN_WEBSITE = "https://weddingapp.example/";
    public String EVRIVAN_WEBSITE_DEV = "http://dev.weddingapp.example/";

    /**
     * Selects both the API host in EvrivanRestApi and websiteUrl(). Each new instance starts as
     * false, meaning production.
     */
    public Boolean DEVELOPMENT = false;

    public String websiteUrl() {
        if (DEVELOPMENT) {
            return EVRIVAN_WEBSITE_DEV;
        }

        return EVRIVAN_WEBSITE;
    }

}
