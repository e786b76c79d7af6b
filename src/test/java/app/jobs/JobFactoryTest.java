package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.vungle.warren.VungleApiClient;
import com.vungle.warren.c_2;

import fg.ConsentManager;

import java.util.concurrent.Executors;

import kg.Dao;
import kg.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** JobFactory (the Vungle SDK's job creator): a job tag maps to its job as the code reads. */
@RunWith(RobolectricTestRunner.class)
public class JobFactoryTest {

    @Test
    public void aTagMapsToItsJobByPrefix() throws JobException {
        JobFactory factory = new JobFactory(new Store(), new Dao(), new VungleApiClient(), null,
                null, new c_2(), null, new ConsentManager(), Executors.newSingleThreadExecutor());

        assertTrue(factory.create("lg.i") instanceof InitJob);
        assertTrue(factory.create("lg.d") instanceof DownloadJob);
        assertTrue(factory.create("lg.k") instanceof ReportJob);
        assertTrue(factory.create("lg.c") instanceof CleanupJob);
        assertTrue(factory.create("lg.b") instanceof SyncJob);
        assertTrue(factory.create("j") instanceof JobWithGateway);
        // The one-letter prefix takes any tag starting with "a", AdJob's own tag among them.
        assertTrue(factory.create((String) AdJob.create(0, "{}", null, 1)) instanceof AdJob);
        assertTrue(factory.create("abc") instanceof AdJob);
        // Every call builds a fresh job.
        assertTrue(factory.create("lg.i") != factory.create("lg.i"));

        assertEquals("Job tag is null", assertThrows(JobException.class, () -> factory.create("")).getMessage());
        assertEquals("Job tag is null", assertThrows(JobException.class, () -> factory.create(null)).getMessage());
        assertEquals("Unknown Job Type lg.a",
                assertThrows(JobException.class, () -> factory.create("lg.a")).getMessage());
    }
}
