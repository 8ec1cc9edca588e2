/*
 * Exercises the app's download, resume-position and reminder storage through its async tasks,
 * repositories and view model, with one test calling a DAO directly on its own thread. Results
 * come back off the call that started them, through listeners or LiveData, so each test polls with
 * await, which keeps draining the main looper until a listener or observer has set an
 * AtomicReference. The helper stored re-reads a row through the repository's existence check, and
 * later assertions rely on that read being queued after earlier writes.
 */
package com.norviria.app.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.norviria.app.model.ReminderData;
import com.norviria.app.repository.MyDownloadsRepo;
import com.norviria.app.repository.ReminderRepository;
import com.norviria.app.viewModel.ReminderViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** The download, offline-resume and reminder rows, through the app's own tasks and repositories. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsDatabaseTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Lets the background tasks run and their results reach the main looper. */
    private static void await(BooleanSupplier done) {
        // Polls for at most ten seconds; a timeout fails through assertTrue instead of hanging the
        // run.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Draining the main looper on each pass delivers results posted there; the short sleep
            // gives background work time to finish.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static <T> T latest(LiveData<T> data) {
        AtomicReference<T> seen = new AtomicReference<>();
        // The observer is never removed; the method returns whatever value is held once any
        // non-null emission has arrived.
        data.observeForever(seen::set);
        await(() -> seen.get() != null);
        return seen.get();
    }

    private static DownloadDbScheme download(String contentId, String category) {
        DownloadDbScheme scheme = new DownloadDbScheme();
        scheme.setContentId(contentId);
        scheme.setCategory(category);
        return scheme;
    }

    /**
     * A fresh repository's existence listener receives the row for the content id; if the listener
     * only ever gets null, found stays null and await times out.
     */
    private DownloadDbScheme stored(String contentId) {
        AtomicReference<DownloadDbScheme> found = new AtomicReference<>();
        MyDownloadsRepo repo = new MyDownloadsRepo(app);
        repo.setDownloadExistListener(found::set);
        repo.isContentPresent(contentId);
        await(() -> found.get() != null);
        return found.get();
    }

    @Test
    public void savedDownloadIsListedBackToTheSplashListener() {
        new MyDownloadsRepo(app).insert(download("c-saved", "movies"));

        AtomicReference<List<DownloadDbScheme>> listed = new AtomicReference<>();
        GetAllDownloadsAsync task = new GetAllDownloadsAsync();
        task.setDownloads(listed::set);
        task.execute();
        await(() -> listed.get() != null);

        List<String> ids = new ArrayList<>();
        for (DownloadDbScheme scheme : listed.get()) ids.add(scheme.getContentId());
        assertTrue(ids.contains("c-saved"));
    }

    @Test
    public void categoryFilterProgressAndFailedStatusTouchOnlyTheirRow() {
        MyDownloadsRepo repo = new MyDownloadsRepo(app);
        repo.insert(download("c-kid", "kids"));
        repo.insert(download("c-film", "movies"));
        stored("c-film"); // queued after both inserts

        // Only the kids-category row comes back, so the argument filters rows by category.
        List<DownloadDbScheme> kids = latest(repo.getAllDownloadsForKids("kids"));
        assertEquals(1, kids.size());
        assertEquals("c-kid", kids.get(0).getContentId());

        // The update object carries only content id, category, progress and two flags; the re-read
        // row must hold these while its failed flag stays false.
        DownloadDbScheme progress = download("c-kid", "kids");
        progress.setProgress(40);
        progress.setDownloading(true);
        progress.setPaused(true);
        AtomicReference<DownloadDbScheme> reported = new AtomicReference<>();
        repo.setUpDownloadProgressListener(reported::set);
        repo.updateDownloads(progress);
        await(() -> reported.get() != null);

        DownloadDbScheme kid = stored("c-kid");
        assertEquals(40, kid.getProgress());
        assertTrue(kid.isDownloading());
        assertTrue(kid.isPaused());
        assertFalse(kid.isDownloadFailed());
        assertEquals("kids", kid.getCategory());

        // Category is null here, yet the re-read row reports movies, so the failed-status task is
        // expected to change the failed flag without copying this object's other fields over the
        // row.
        DownloadDbScheme failed = download("c-film", null);
        failed.setDownloadFailed(true);
        AtomicReference<DownloadDbScheme> reread = new AtomicReference<>();
        DownloadFailedUpdateAsync failedTask = new DownloadFailedUpdateAsync();
        failedTask.setOnDownloadFailedUpdateAsyncListener(reread::set);
        failedTask.execute(failed);
        await(() -> reread.get() != null);
        assertTrue(reread.get().isDownloadFailed());
        assertEquals("movies", reread.get().getCategory());

        DownloadDbScheme film = stored("c-film");
        // Progress 0 and downloading false show the kid update left the film row alone, and the
        // next line shows the film's failed flag did not reach the kid row.
        assertEquals(0, film.getProgress());
        assertFalse(film.isDownloading());
        assertFalse(stored("c-kid").isDownloadFailed());
    }

    @Test
    public void updateTableKeepsOneRowPerContentAndHeartBeatResumesFromIt() {
        DownloadsUpdateDao dao = AppDatabase.getInstance(app).getDownloadsUpdateDao();
        AtomicReference<Long> resume = new AtomicReference<>();
        AtomicReference<Boolean> written = new AtomicReference<>();
        // The direct DAO calls run on their own thread, apart from the main looper that await
        // drains, and report back through written.
        new Thread(() -> {
            // Two inserts for one content id: a count of exactly one means the second replaced the
            // first, so the heartbeat below must read 25000, not 1000.
            for (String position : new String[]{"1000", "25000"}) {
                DownloadsUpdatesScheme scheme = new DownloadsUpdatesScheme();
                scheme.setContentId("c-resume");
                scheme.setCatalogId("cat");
                scheme.setLastPlayedPosition(position);
                dao.insert(scheme);
            }
            written.set(dao.getAllDownloads().stream().filter(s -> s.getContentId().equals("c-resume")).count() == 1);
        }).start();
        await(() -> written.get() != null);
        assertTrue("one row per content_id", written.get());

        DownloadHeartBeat heartBeat = new DownloadHeartBeat();
        heartBeat.setDownloadHeartBeatListener((position, scheme) -> resume.set(position));
        heartBeat.execute(download("c-resume", null));
        await(() -> resume.get() != null);
        // The position stored as the string 25000 comes back as the long 25000.
        assertEquals(25000L, (long) resume.get());

        resume.set(null);
        DownloadHeartBeat fresh = new DownloadHeartBeat();
        fresh.setDownloadHeartBeatListener((position, scheme) -> resume.set(position));
        // A content id with no row still gets a callback, with resume position 0.
        fresh.execute(download("c-never-played", null));
        await(() -> resume.get() != null);
        assertEquals(0L, (long) resume.get());
    }

    @Test
    public void remindersAreAddedAndRemovedByContentId() {
        ReminderViewModel reminders = new ReminderViewModel(app);
        for (String id : new String[]{"r-news", "r-match"}) {
            ReminderData reminder = new ReminderData();
            reminder.setContentId(id);
            reminder.setContent_name("programme " + id);
            reminders.insertReminderData(reminder);
        }
        AtomicReference<String> deleted = new AtomicReference<>();
        // The delete listener is set on the repository's shared instance; the id arriving there is
        // the signal that the delete has run.
        ReminderRepository.getInstance(app).setUpdateDeleteAsync(deleted::set);
        reminders.deleteReminderdata("r-news");
        await(() -> deleted.get() != null);

        // Of the two inserted reminders, only r-match is left.
        List<ReminderData> left = latest(reminders.getAllReminders());
        assertEquals(1, left.size());
        assertEquals("r-match", left.get(0).getContentId());
    }
}
