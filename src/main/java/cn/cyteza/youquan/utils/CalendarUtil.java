package cn.cyteza.youquan.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;

import java.util.TimeZone;

/**
 * The limit-sale reminders in the device's calendar (needs the calendar permissions): an event
 * with an alarm, in the first calendar of the device or, when it has none, in a local calendar
 * made for the app; and removal of the events of a title.
 */
public class CalendarUtil {

    /**
     * This one name serves as the local calendar's name, account, display name and owner.
     */
    private static final String ACCOUNT_NAME = "youquan";
    /** The alarm rings this many minutes before the event; reminders end 10 minutes before a sale. */
    private static final int REMIND_MINUTES = 10;

    public static void addCalendarEvent(Context context, String title, String description, long startTime, long endTime) {
        // Uses whichever calendar the provider lists first; the query sets no order.
        long calendarId = calendarId(context);
        if (calendarId < 0) {
            calendarId = addLocalCalendar(context);
        }
        // When no calendar can be found or made, the reminder is dropped without notice.
        if (calendarId < 0) {
            return;
        }
        ContentValues event = new ContentValues();
        event.put(Events.CALENDAR_ID, calendarId);
        event.put(Events.TITLE, title);
        event.put(Events.DESCRIPTION, description);
        event.put(Events.DTSTART, startTime);
        event.put(Events.DTEND, endTime);
        event.put(Events.HAS_ALARM, 1);
        // The calendar provider rejects an event with no time zone.
        event.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri eventUri = context.getContentResolver().insert(Events.CONTENT_URI, event);
        if (eventUri == null) {
            return;
        }
        ContentValues reminder = new ContentValues();
        // The reminder is tied to the new event's id, the last segment of the returned uri.
        reminder.put(Reminders.EVENT_ID, ContentUris.parseId(eventUri));
        // The alarm rings ahead of startTime; for a sale at 20:00 it rings at 19:50.
        reminder.put(Reminders.MINUTES, REMIND_MINUTES);
        reminder.put(Reminders.METHOD, Reminders.METHOD_ALERT);
        context.getContentResolver().insert(Reminders.CONTENT_URI, reminder);
    }

    public static void deleteCalendarEvent(Context context, String title) {
        // Removes every event with exactly this title in every calendar, not only in the app's own
        // calendar.
        context.getContentResolver().delete(Events.CONTENT_URI, Events.TITLE + "=?", new String[]{title});
    }

    /** The id of the device's first calendar, -1 when it has none. */
    private static long calendarId(Context context) {
        // Without the calendar read permission this throws SecurityException, which is not caught
        // here.
        Cursor cursor = context.getContentResolver().query(Calendars.CONTENT_URI, new String[]{Calendars._ID}, null, null, null);
        if (cursor == null) {
            return -1;
        }
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        } finally {
            cursor.close();
        }
    }

    /** Makes a local calendar for the app; its id, -1 when the device takes none. */
    private static long addLocalCalendar(Context context) {
        ContentValues calendar = new ContentValues();
        calendar.put(Calendars.NAME, ACCOUNT_NAME);
        calendar.put(Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        calendar.put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        calendar.put(Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME);
        calendar.put(Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        calendar.put(Calendars.VISIBLE, 1);
        calendar.put(Calendars.SYNC_EVENTS, 1);
        calendar.put(Calendars.CALENDAR_COLOR, Color.RED);
        calendar.put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER);
        calendar.put(Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // The provider lets only a sync adapter create a calendar. The uri therefore marks the
        // caller as one and names the local account it acts for.
        Uri uri = Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        context.getContentResolver().insert(uri, calendar);
        // Reads back the first calendar rather than using the insert's uri. When the table was
        // empty, that first calendar is the new one.
        return calendarId(context);
    }
}
