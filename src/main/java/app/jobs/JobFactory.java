/*
 * Maps a job tag string to a new job instance, giving each kind of job the shared collaborators it
 * needs from those captured at construction. The constructor stores the store, DAO, API client,
 * cache manager, ad manager, config provider, consent manager and executor. create is then called
 * once per job; it checks the tag prefixes in a fixed order and returns the first match, or throws
 * JobException. InitJob and DownloadJob take their dependency objects from static fields on
 * JobDependencies rather than from this factory's fields.
 */
package app.jobs;

import android.text.TextUtils;

import cg.ConfigProvider;
import cg.JobDependencies;

import com.vungle.warren.VungleApiClient;
import com.vungle.warren.c_2;

import dg.CacheManager;

import fg.ConsentManager;

import java.util.concurrent.ExecutorService;

import kg.Dao;
import kg.Store;

public class JobFactory implements JobCreator {

    public final Store store;
    public final Dao dao;
    public final ExecutorService executor;
    public final CacheManager cacheManager;
    public final c_2 adManager;
    public final ConfigProvider configProvider;
    public final ConsentManager consentManager;
    public final VungleApiClient apiClient;

    public JobFactory(
            Store store,
            Dao dao,
            VungleApiClient vungleApiClient,
            CacheManager cacheManager,
            InitJob.Callback initCallback,
            c_2 adManager,
            ConfigProvider configProvider,
            ConsentManager consentManager,
            ExecutorService executor) {

        this.store = store;
        this.dao = dao;
        this.apiClient = vungleApiClient;
        this.cacheManager = cacheManager;
        this.adManager = adManager;
        this.configProvider = configProvider;
        this.consentManager = consentManager;
        this.executor = executor;
    }

    @Override
    public Job create(String tag) throws JobException {

        // Both a null and an empty tag fail here, so the startsWith calls below never see null.
        // The message says null in both cases.
        if (TextUtils.isEmpty(tag)) {
            throw new JobException("Job tag is null");
        }
        if (tag.startsWith("lg.i")) {
            return new InitJob(JobDependencies.initJobDependency);
        }
        if (tag.startsWith("lg.d")) {
            return new DownloadJob(adManager, JobDependencies.downloadJobDependency);
        }
        if (tag.startsWith("lg.k")) {
            return new ReportJob(store, apiClient);
        }
        if (tag.startsWith("lg.c")) {
            return new CleanupJob(dao, store, adManager);
        }
        // Prefixes are tested top to bottom and the first hit wins. The single-letter "a" and "j"
        // checks cannot shadow the "lg." tags, so "lg.b" still reaches SyncJob. Any new prefix
        // starting with "a" or "j" would be captured here, though.
        if (tag.startsWith("a")) {
            return new AdJob(cacheManager);
        }
        if (tag.startsWith("j")) {
            return new JobWithGateway(consentManager);
        }
        if (tag.startsWith("lg.b")) {
            return new SyncJob(apiClient, store, executor, adManager);
        }
        // Any non-empty tag with none of the seven prefixes ends here, e.g. "lg.x" or "xyz".
        throw new JobException("Unknown Job Type " + tag);

    }
}
