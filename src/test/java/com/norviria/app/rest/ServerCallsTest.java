/*
 * Calls the ApiService from RestClient directly against the StubServer and blocks on each rx
 * Observable with toBlocking().first(). Most tests sign up through register and verifyOtp and use
 * the session that comes back; each test uses its own number, since the server refuses a number
 * that has already been registered. Calls that must fail go through failure, which returns the
 * HttpException so Constants.getErrorMessage can read its error code. Later steps use values from
 * earlier ones: the OTP the server recorded, the config's watch history address, and a plan
 * granted on the server between two reads.
 */
package com.norviria.app.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.norviria.app.TestServer;
import com.norviria.app.Utils.Constants;
import com.norviria.app.Utils.PreferenceHandler;
import com.norviria.app.model.AppConfigDetails;
import com.norviria.app.model.CatalogListItem;
import com.norviria.app.model.ConfigParams;
import com.norviria.app.model.Data;
import com.norviria.app.model.HeartBeatData;
import com.norviria.app.model.HeartBeatRequest;
import com.norviria.app.model.HomeScreenResponse;
import com.norviria.app.model.ListResonse;
import com.norviria.app.model.PlayList;
import com.norviria.app.model.PlaylistRequestObject;
import com.norviria.app.model.UserDataRequest;
import com.norviria.app.model.VerifyOtp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;
import stubserver.StubServer;

/** The server calls of the start, sign-up, sign-out, playback and billing jobs, through the app's RestClient. */
@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    private ApiService api;

    /** The stand-in answers where the app's server setting points. */
    @Before
    public void startServer() throws Exception {
        server = TestServer.start(app);
        // The client is built after the server is started, so its calls reach that server.
        api = new RestClient(app).getApiService();
    }

    /**
     * Only an HttpException counts as the expected failure; any other exception is not caught and
     * fails the test, and a call that succeeds fails it too.
     */
    private static Throwable failure(Observable<?> call) {
        try {
            call.toBlocking().first();
        } catch (HttpException e) {
            return e;
        }
        throw new AssertionError("the call succeeded");
    }

    /** RegisterFragment's sign-up request for a number. */
    private Observable<com.norviria.app.model.ApiResponse> register(String number) {
        // The number goes into the email_id field with type msisdn, and userEmailId is left empty.
        UserDataRequest request = new UserDataRequest();
        request.setEmail_id(number);
        request.setUserEmailId("");
        request.setFirstname("Asha");
        request.setRegion("IN");
        request.setType("msisdn");
        return api.signUp(request);
    }

    /** Sign-up, then OtpScreen's verifyOtp with the code the server sent; gives the session. */
    private String signUp(String number) {
        // A non-null message shows that the server accepted the sign-up and sent a code.
        assertNotNull(register(number).toBlocking().first().getData().getMessage());
        // The server records the code under the number with its plus sign, while verifyOtp takes
        // it without: "+919876500002" becomes "919876500002".
        VerifyOtp verified = api.verifyOtp(server.lastOtp(number), number.replace("+", "")).toBlocking().first();
        return verified.getData().getSession();
    }

    private Data details(String session, String catalogId, String contentId) {
        PlaylistRequestObject request = new PlaylistRequestObject();
        // The request's id field carries the session.
        request.setId(session);
        request.setCatalogId(catalogId);
        request.setContentId(contentId);
        request.setPlatform("android");
        return api.getAllPlayListDetails(request).toBlocking().first().getPlayListResponse();
    }

    @Test
    public void startCallsGiveRegionConfigAndFirstHomePage() {
        JsonObject region = api.getRegions().toBlocking().first().getAsJsonObject("region");
        assertEquals("IN", region.get("country_code2").getAsString());

        AppConfigDetails config = api.getConfigParms("162").toBlocking().first();
        assertTrue(config.getData().isIs_region_supported());
        ConfigParams params = config.getData().getParamsHash2().getConfigParams();
        // Both addresses begin with the server's base URL, so later calls that use them reach the
        // same server.
        assertEquals(server.baseUrl() + "watch_history/", params.getWatch_history_api());
        assertEquals(server.baseUrl() + "pages/epg", params.getAndroidUrls().getLiveEpgUrl());

        HomeScreenResponse tabs = api.getHomeScreenTabs().toBlocking().first();
        String homeLink = tabs.getData().getCatalogListItems().get(0).getHomeLink();
        // The fifth argument is the page index: 0 here and 1 in the check below.
        List<CatalogListItem> rows = api.getHomeScreenDetailsBasedOnHomeLink(homeLink, "false", "true", 10, 0, 0)
                .toBlocking().first().getData().getCatalogListItems();
        assertEquals(10, rows.size());
        assertEquals("t_16_9_banner", rows.get(0).getLayoutType());
        assertEquals("The Last Lighthouse", rows.get(0).getCatalogListItems().get(0).getTitle());
        // the next page holds fewer than 5 rows, which ends the home screen's paging
        assertTrue(api.getHomeScreenDetailsBasedOnHomeLink(homeLink, "false", "true", 10, 1, 0)
                .toBlocking().first().getData().getCatalogListItems().size() < 5);
    }

    @Test
    public void signUpAndOtpGiveASessionThatOpensTheAccount() {
        register("+919876500001").toBlocking().first();
        String otp = server.lastOtp("+919876500001");
        // a wrong code is refused as wrong (OtpScreen's wrong-OTP toast); the right one still works
        Throwable wrong = failure(api.verifyOtp(otp.equals("0000") ? "1111" : "0000", "919876500001"));
        assertEquals(1017, Constants.getErrorMessage(wrong).getError().getCode());
        // The right code still works after a wrong attempt.
        String session = api.verifyOtp(otp, "919876500001").toBlocking().first().getData().getSession();

        ListResonse account = api.getAccountDetails(session).toBlocking().first();
        assertEquals("Asha", account.getData().getFirstname());
        assertEquals("+919876500001", account.getData().getMobileNumber());
        assertFalse(account.getData().isSubscribed());
        // the same number again is refused as registered (RegisterFragment's error toast)
        assertEquals(1043, Constants.getErrorMessage(failure(register("+919876500001"))).getError().getCode());
    }

    @Test
    public void aSignedOutSessionIsReadAsExpired() {
        String session = signUp("+919876500002");
        SignOutDetails signOut = new SignOutDetails();
        signOut.setAuthToken("YOUR_AUTH_TOKEN");
        // The sign-out answer reports its code as the string "200".
        assertEquals("200", api.signOut(session, signOut).toBlocking().first().getData().getCode());

        Throwable error = failure(api.getAccountDetails(session));
        assertEquals(422, ((HttpException) error).code());
        assertEquals(1016, Constants.getErrorMessage(error).getError().getCode());
    }

    @Test
    public void aHeartbeatBecomesTheResumePosition() {
        String session = signUp("+919876500003");
        // The watch history address from the config is saved to preferences before the
        // WatchHistoryRestClient is created.
        PreferenceHandler.setWatchHistoryApiUrl(app, api.getConfigParms("162").toBlocking().first()
                .getData().getParamsHash2().getConfigParams().getWatch_history_api());
        HeartBeatData beat = new HeartBeatData();
        beat.setCatalogID("movies");
        beat.setContentID("m1");
        // 00:01:05 is one minute and five seconds, which is 65,000 ms, the value checked below.
        beat.setPlaybackTime("00:01:05");
        HeartBeatRequest request = new HeartBeatRequest();
        request.setAuthToken("YOUR_AUTH_TOKEN");
        request.setHeartBeatData(beat);
        new WatchHistoryRestClient(app).getApiService().reportHeartBeat(session, request).toBlocking().first();

        PlayList history = null;
        for (PlayList list : details(session, "movies", "m1").getPlayLists()) {
            // The name is matched without regard to case, and if more than one list matches, the
            // last one is kept.
            if (list.getName().equalsIgnoreCase("Watch History")) history = list;
        }
        assertEquals(65_000L, Constants.parseTimeToMillis(history.getPos()));
    }

    @Test
    public void aPaidTitleOpensOnlyOnceAPlanIsGranted() throws Exception {
        String session = signUp("+919876500004");
        Data before = details(session, "movies", "m2");
        assertFalse(before.isSubscribed());
        // The URL given before the plan is kept so it can be compared with the one given once the
        // plan is granted.
        String locked = before.getAdaptiveUrls().getHd().getHls().get(0).getPlaybackUrl();

        server.grantPlan("+919876500004", "plan-monthly");
        Data after = details(session, "movies", "m2");
        assertTrue(after.isSubscribed());
        assertTrue(api.getAccountDetails(session).toBlocking().first().getData().isSubscribed());
        String url = after.getAdaptiveUrls().getHd().getHls().get(0).getPlaybackUrl();
        // Only the URL given after the grant is opened; an HLS playlist begins with #EXTM3U.
        assertNotEquals(locked, url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).startsWith("#EXTM3U"));
        }
    }
}
