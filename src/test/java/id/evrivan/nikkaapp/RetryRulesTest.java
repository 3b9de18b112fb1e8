/*
 * Calls each job's protected shouldReRunOnThrowable through reflection with a chosen throwable and
 * run count, always with a maximum run count of 20. The RetryConstraint it returns is then
 * checked: whether to retry, the new delay and whether that delay applies to the whole group. The
 * tests put the jobs into two groups, one cancelling only client errors and one cancelling every
 * Exception.
 */
package id.evrivan.nikkaapp;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.RetryConstraint;

import id.evrivan.nikkaapp.job.FetchArticleJob;
import id.evrivan.nikkaapp.job.FetchDetailArticleJob;
import id.evrivan.nikkaapp.job.FetchEventByVendorJob;
import id.evrivan.nikkaapp.job.FetchEventEvrivanJob;
import id.evrivan.nikkaapp.job.FetchIdeasJob;
import id.evrivan.nikkaapp.job.FetchReviewJob;
import id.evrivan.nikkaapp.job.IdeasLikeJob;
import id.evrivan.nikkaapp.job.ReviewJob;
import id.evrivan.nikkaapp.utils.NetworkException;

import java.io.IOException;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Which failures the jobs retry, and how long they wait. */
@RunWith(RobolectricTestRunner.class)
public class RetryRulesTest {

    /** NetworkException retries all but client errors 400–499. */
    @Test
    public void networkExceptionRetriesAllButClientErrors() {
        // The boundary is inclusive: only codes 400 through 499 stop retries, while 399, 500 and 0
        // are all retried.
        assertTrue(new NetworkException(399).shouldRetry());
        assertFalse(new NetworkException(400).shouldRetry());
        assertFalse(new NetworkException(499).shouldRetry());
        assertTrue(new NetworkException(500).shouldRetry());
        assertTrue(new NetworkException(0).shouldRetry());
    }

    /** Likes, articles and events cancel on a client error and otherwise back off exponentially for their whole group. */
    @Test
    public void backoffJobsCancelClientErrorsAndRetryTheRest() throws Exception {
        Job[] jobs = {new IdeasLikeJob(true, 1, "1", "insert"), new FetchArticleJob(1),
                new FetchDetailArticleJob(1), new FetchEventEvrivanJob(1)};
        for (Job job : jobs) {
            // A 404 cancels the job on the very first run.
            assertFalse(rerun(job, new NetworkException(404), 1).shouldRetry());
            for (Throwable t : new Throwable[]{new NetworkException(503), new IOException("offline"), new Exception("an exception")}) {
                // A server error, an IOException and a plain Exception are all retried. The delay
                // doubles from 1000 ms with each run: 1000 at run 1 and 4000 at run 3, and it is
                // applied to the whole group.
                RetryConstraint retry = rerun(job, t, 3);
                assertTrue(retry.shouldRetry());
                assertEquals(Long.valueOf(4000), retry.getNewDelayInMs());
                assertTrue(retry.willApplyNewDelayToGroup());
            }
            assertEquals(Long.valueOf(1000), rerun(job, new IOException(), 1).getNewDelayInMs());
        }
    }

    /** Reviews, vendor events, ideas and review pages cancel on any Exception and retry other throwables, backing off but for review pages. */
    @Test
    public void exceptionJobsCancelExceptionsAndRetryErrors() throws Exception {
        Job[] jobs = {new ReviewJob("Title", "1", "1", "content", 4.0, "Demo User", false),
                new FetchEventByVendorJob(1, "1"), new FetchIdeasJob(1, true), new FetchReviewJob(1, 1)};
        for (Job job : jobs) {
            // In this group any Exception cancels, the NetworkException with 503 and the
            // IOException included.
            assertFalse(rerun(job, new NetworkException(503), 1).shouldRetry());
            assertFalse(rerun(job, new IOException("offline"), 1).shouldRetry());
            // OutOfMemoryError is an Error rather than an Exception, so it is retried. At run 2
            // the delay is 2000 ms, except for FetchReviewJob, which sets no new delay at all
            // (null).
            RetryConstraint retry = rerun(job, new OutOfMemoryError(), 2);
            assertTrue(retry.shouldRetry());
            assertEquals(job instanceof FetchReviewJob ? null : Long.valueOf(2000), retry.getNewDelayInMs());
        }
    }

    /**
     * shouldReRunOnThrowable is protected on Job, hence getDeclaredMethod on Job and
     * setAccessible. invoke still runs the subclass's override, and 20 is the maximum run count.
     */
    private static RetryConstraint rerun(Job job, Throwable throwable, int runCount) throws Exception {
        Method method = Job.class.getDeclaredMethod("shouldReRunOnThrowable", Throwable.class, int.class, int.class);
        method.setAccessible(true);
        return (RetryConstraint) method.invoke(job, throwable, runCount, 20);
    }
}
