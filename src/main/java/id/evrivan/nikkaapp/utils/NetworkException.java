/*
 * Carries an HTTP-style error code; shouldRetry is false only for 400 to 499, so 404 is not
 * retried but 503 or 0 is.
 */
package id.evrivan.nikkaapp.utils;

public class NetworkException extends RuntimeException {
    private final int mErrorCode;

    public NetworkException(int errorCode) {
        System.out.println("ERROR GAN "+errorCode);
        mErrorCode = errorCode;
    }

    public boolean shouldRetry() {
        return mErrorCode < 400 || mErrorCode > 499;
    }
}
