/*
 * Tests the shared error parser on an HTTP error with a JSON body, one with an empty body and a
 * network exception, plus the guide's programme-time formatters. The default time zone, locale and
 * the static Constants.REGION are saved and pinned before each test and restored after it, because
 * the expected strings depend on them and a changed static region would otherwise carry into other
 * tests.
 */
package com.norviria.app.Utils;

import static org.junit.Assert.assertEquals;

import com.norviria.app.model.DataError;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

/** The error parsing every screen's failed call goes through, and the programme times of the live TV guide and reminders. */
@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    private TimeZone zone;
    private Locale locale;
    private String region;

    @Before
    public void fixClock() {
        zone = TimeZone.getDefault();
        locale = Locale.getDefault();
        region = Constants.REGION;
        // With UTC and the US locale, 18:30 at offset +0000 renders as 6:30 PM.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Locale.setDefault(Locale.US);
    }

    @After
    public void restore() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
        Constants.REGION = region;
    }

    private static HttpException httpError(int status, String body) {
        // Retrofit's error response wraps status and body the way a failed call delivers them to
        // the parser.
        return new HttpException(Response.error(status, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    @Test
    public void errorMessageOfAFailedCall() {
        DataError expired = Constants.getErrorMessage(
                httpError(422, "{\"error\":{\"code\":1016,\"message\":\"Session expired\"}}"));
        assertEquals(1016, expired.getError().getCode());
        assertEquals("Session expired", expired.getError().getMessage());

        // An empty body yields code 0 rather than an exception.
        DataError emptyBody = Constants.getErrorMessage(httpError(500, ""));
        assertEquals(0, emptyBody.getError().getCode());

        DataError offline = Constants.getErrorMessage(new IOException("Unable to resolve host"));
        assertEquals(0, offline.getError().getCode());
        // A failure with no HTTP response gives code 0 and a single-space message.
        assertEquals(" ", offline.getError().getMessage());
    }

    @Test
    public void programmeTimesOfTheGuide() {
        String start = "2024-03-01T18:30:00.000+0000";
        String stop = "2024-03-01T19:15:00.000+0000";
        Constants.REGION = "US";
        assertEquals("6:30 PM", Constants.getStartTime(start));
        assertEquals("6:30 PM - 7:15 PM", Constants.getEstimatedTime(start, stop));
        assertEquals("06:30PM", Constants.convertStartTime(start));

        // The IN region gives the same range text for these times.
        Constants.REGION = "IN";
        assertEquals("6:30 PM - 7:15 PM", Constants.getEstimatedTime(start, stop));

        // Input not in the full timestamp form produces an empty string rather than an exception.
        assertEquals("", Constants.getStartTime("18:30"));
        assertEquals("", Constants.getEstimatedTime(start, "later"));
        assertEquals("", Constants.convertStartTime(""));
    }
}
