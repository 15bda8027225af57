/*
 * Holds one booking-list row's data and answers time-window questions about it. Class start is
 * timestampUTC in seconds, multiplied by 1000 into a Date, and the end is start plus durationMins.
 * Each window check builds new Date() on every call, so the same entry gives different answers as
 * time passes; the view holder asks isActiveMZRemoteClass and hasEnded at bind time. The
 * 30-argument constructor does the real work and replaces a non-positive leadDays with the
 * default. The 34-argument form adds content type and related fields, and the 16-argument short
 * form fills the rest with zeros, false, -1 or null.
 */
package com.melsario.myzoneble.features.booking.adapters.booking_entries_adapter;

import android.util.Log;
import android.util.Range;

import java.util.Date;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.RangesKt;

public class BookingEntryData {

    /**
     * Used only by the full constructor when leadDays is zero or less. The two-argument
     * constructor and setLeadDays leave leadDays as given.
     */
    public static final int DEFAULT_LEAD_DAYS = 7;
    private boolean isLoading = false;
    private int placesLeft = 0;
    private boolean hasDateAndTime = true;
    private String separatorTitle = "";
    private BookingEntryType entryType = BookingEntryType.MY_CLASS_CANCEL;
    private String className = "";
    private String roomName = "";
    private String coacName = "";
    /**
     * The view holder shows the coach avatar only when this is non-null and non-empty; otherwise
     * it falls back to the virtual-class image.
     */
    private String coachUsrGuid = "";
    String dateFormattedFull = "";
    private String scheduleGuid = "";
    private String classInstanceIdentifier = "";
    /**
     * Class start in seconds since the epoch; the default of 0 places the class at the epoch, so
     * hasEnded reports true.
     */
    private long timestampUTC = 0;
    private String classGUID = "";
    private String roomGUID = "";
    private String coachGUID = "";
    private boolean hasInfoButton = true;
    private boolean liveBoardEnabled = false;
    /**
     * -1 is also what the short-form constructor passes.
     */
    private int liveBoardId = -1;
    private int bookings = 0;
    /**
     * When non-null, the view holder shows this image in place of the coach avatar and hides Add
     * Friend.
     */
    private String vimeoImageUrl = null;

    /**
     * Hours before start at which isAfterNow turns false.
     */
    private int cutOffHours;

    private boolean cancelled = false;
    /**
     * Days before start from which isWithinLeadDays turns true.
     */
    private int leadDays;

    /**
     * How the class is attended (in person, live online, ...). Null when the row was built without
     * it.
     */
    private ContentType displayContentIndicator = null;
    private String zoneMatchClassGUID = null;
    private boolean mzRemoteShare = false;
    private String classInstanceGuid = null;

    public enum ContentType {
        PRE_RECORDED,
        LIVE,
        IN_PERSON,
        LIVE_AND_IN_PERSON,
        JOIN_LIVEBOARD
    }

    public ContentType getDisplayContentIndicator() {
        return displayContentIndicator;
    }

    public String getZoneMatchClassGUID() {
        return zoneMatchClassGUID;
    }

    public boolean isMzRemoteShare() {
        return mzRemoteShare;
    }

    public String getClassInstanceGuid() {
        return classInstanceGuid;
    }

    public int getBookings() {
        return bookings;
    }

    public boolean isHasInfoButton() {
        return hasInfoButton;
    }

    public void setHasInfoButton(boolean hasInfoButton) {
        this.hasInfoButton = hasInfoButton;
    }

    public String getClassGUID() {
        return classGUID;
    }

    public void setClassGUID(String classGUID) {
        this.classGUID = classGUID;
    }

    public String getRoomGUID() {
        return roomGUID;
    }

    public void setRoomGUID(String roomGUID) {
        this.roomGUID = roomGUID;
    }

    public String getCoachGUID() {
        return coachGUID;
    }

    public void setCoachGUID(String coachGUID) {
        this.coachGUID = coachGUID;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public long getTimestampUTC() {
        return timestampUTC;
    }

    public void setTimestampUTC(long timestampUTC) {
        this.timestampUTC = timestampUTC;
    }

    public String getScheduleGuid() {
        return scheduleGuid;
    }

    public void setScheduleGuid(String scheduleGuid) {
        this.scheduleGuid = scheduleGuid;
    }

    public int getPlacesLeft() {
        return placesLeft;
    }

    public void setPlacesLeft(int placesLeft) {
        this.placesLeft = placesLeft;
    }

    public boolean isHasDateAndTime() {
        return hasDateAndTime;
    }

    public String getSeparatorTitle() {
        return separatorTitle;
    }

    public void setSeparatorTitle(String separatorTitle) {
        this.separatorTitle = separatorTitle;
    }

    public String getDateFormattedFull() {
        return dateFormattedFull;
    }

    public void setDateFormattedFull(String dateFormattedFull) {
        this.dateFormattedFull = dateFormattedFull;
    }

    public boolean isHasFavButton() {
        return hasFavButton;
    }

    public void setHasFavButton(boolean hasFavButton) {
        this.hasFavButton = hasFavButton;
    }

    private boolean hasFavButton;

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    private boolean isFavourite;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    private Date date;

    public BookingEntryType getEntryType() {
        return entryType;
    }

    public void setEntryType(BookingEntryType entryType) {
        this.entryType = entryType;
    }

    private String startTime;
    private String endTime;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getCoacName() {
        return coacName;
    }

    public int getDurationMins() {
        return durationMins;
    }

    public int getCutOffHours() {
        return cutOffHours;
    }


    public void setCoacName(String coacName) {
        this.coacName = coacName;
    }

    public String getCoachUsrGuid() {
        return coachUsrGuid;
    }

    public void setCoachUsrGuid(String coachUsrGuid) {
        this.coachUsrGuid = coachUsrGuid;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    private double cost;
    private int durationMins;

    public boolean isLiveBoardEnabled() {
        return liveBoardEnabled;
    }

    public void setLiveBoardEnabled(boolean liveBoardEnabled) {
        this.liveBoardEnabled = liveBoardEnabled;
    }

    public int getLiveBoardId() {
        return liveBoardId;
    }

    public void setLiveBoardId(int liveBoardId) {
        this.liveBoardId = liveBoardId;
    }

    public int getLeadDays() {
        return leadDays;
    }

    public void setLeadDays(int leadDays) {
        this.leadDays = leadDays;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * True while now is more than cutOffHours before start. With a start of 18:00 and cutOffHours
     * 2, it is true until 16:00.
     */
    public boolean isAfterNow() {

        return isAfterNow(timestampUTC, cutOffHours);

    }

    public String getVimeoImageUrl() {
        return vimeoImageUrl;
    }

    public void setVimeoImageUrl(String vimeoImageUrl) {
        this.vimeoImageUrl = vimeoImageUrl;
    }

    public String getClassInstanceIdentifier() {
        return classInstanceIdentifier;
    }

    public void setClassInstanceIdentifier(String classInstanceIdentifier) {
        this.classInstanceIdentifier = classInstanceIdentifier;
    }

    public BookingEntryData(BookingEntryType entryType, String separatorTitle) {
        this.separatorTitle = separatorTitle;
        this.entryType = entryType;
    }

    /**
     * Open from five minutes before start to five minutes after the end. For example, a 45-minute
     * class at 18:00 is active from 17:55 to 18:50 inclusive, since Range.contains includes both
     * bounds. It is always false when the live board is disabled.
     */
    public boolean isActiveMZRemoteClass() {

        if (!liveBoardEnabled) return false;
        Date now = new Date();

        // Seconds to milliseconds; timestampUTC is a long, so the product does not overflow.
        Date liveDate1 = new Date(timestampUTC * 1000);

        liveDate1.setTime(liveDate1.getTime() - (1000 * 60 * 5));

        Date liveDate2 = new Date(timestampUTC * 1000);
        liveDate2.setTime(liveDate2.getTime() + (1000 * 60 * 5) + (durationMins * 60 * 1000L));

        Range<Date> liveRange = new Range<Date>(liveDate1, liveDate2);

        return liveRange.contains(now);
    }

    /**
     * True once now is past start minus leadDays whole days; with leadDays 7 and a class on the
     * 15th at 10:00, it turns true after the 8th at 10:00.
     */
    public boolean isWithinLeadDays() {
        Date now = new Date();
        Date dayBeforeClass = new Date(timestampUTC * 1000);
        // The cast makes the product long: 25 days is 2,160,000,000 ms, which would exceed the int
        // maximum of 2,147,483,647.
        dayBeforeClass.setTime(dayBeforeClass.getTime() - ((long)leadDays * 24 * 60 * 60 * 1000));

        Log.d("Booking", "leadDays: " + leadDays);
        return now.after(dayBeforeClass);
    }

    /**
     * True if the class has not started yet, or if now lies between start and one hour after the
     * end. A 45-minute class at 18:00 stays true until 19:45.
     */
    public boolean isUnderHourSinceFinished() {
        Date now = new Date();

        Date startDate = new Date(timestampUTC * 1000);
        Date endDate = new Date(timestampUTC * 1000);
        endDate.setTime(endDate.getTime() + (durationMins * 60 * 1000L));

        endDate.setTime(endDate.getTime() + 60 * 60 * 1000);

        // Kotlin's rangeTo builds a closed range, so both start and end-plus-one-hour count as
        // inside.
        ClosedRange<Date> withinTimeRange = RangesKt.rangeTo(startDate, endDate);

        return isAfterNow(timestampUTC, 0) || withinTimeRange.contains(now);

    }

    /**
     * Despite its name, start is moved to the class end here. The result is true only once that
     * end is strictly before now, and with durationMins 0 it is the start itself.
     */
    public boolean hasEnded() {

        Date now = new Date();
        Date start = new Date(timestampUTC * 1000);
        start.setTime(start.getTime() + (durationMins * 60 * 1000L));
        return start.before(now);

    }

    /**
     * The hours product is int arithmetic, so hours must stay at or below 596, since 596 ×
     * 3,600,000 = 2,145,600,000 is the last value that fits in an int. An hours value of 0
     * compares the start itself against now.
     */
    private boolean isAfterNow(long timestampUTC, int hours) {
        Date now = new Date();
        Date date = new Date(timestampUTC * 1000);

        date.setTime(date.getTime() - hours * (60 * 60 * 1000));

        return date.after(now);
    }


    /**
     * Stores every argument as given, with no null checks. leadDays is the only value adjusted.
     */
    public BookingEntryData(
            String separatorTitle,
            boolean hasFavButton,
            boolean isFavourite,
            Date date,
            String startTime,
            String endTime,
            BookingEntryType entryType,
            String className,
            String roomName,
            String coacName,
            String coachUsrGuid,
            boolean hasDateAndTime,
            String dateFormattedFull,
            int placesLeft,
            String scheduleGuid,
            String classInstanceIdentifier,
            long timestampUTC,
            String classGUID,
            String roomGUID,
            String coachGUID,
            boolean hasInfoButton,
            int durationMins,
            int cutOffHours,
            double cost,
            int leadDays,
            boolean liveBoardEnabled,
            int liveBoardId,
            boolean cancelled,
            int bookings,
            String vimeoImageUrl) {

        this.hasInfoButton = hasInfoButton;
        this.classGUID = classGUID;
        this.roomGUID = roomGUID;
        this.coachGUID = coachGUID;
        this.hasFavButton = hasFavButton;
        this.scheduleGuid = scheduleGuid;
        this.classInstanceIdentifier = classInstanceIdentifier;
        this.timestampUTC = timestampUTC;
        this.separatorTitle = separatorTitle;
        this.isFavourite = isFavourite;
        this.date = date;
        this.startTime = startTime;
        this.endTime = endTime;
        this.entryType = entryType;
        this.className = className;
        this.hasDateAndTime = hasDateAndTime;
        this.roomName = roomName;
        this.coacName = coacName;
        this.coachUsrGuid = coachUsrGuid;
        this.dateFormattedFull = dateFormattedFull;
        this.placesLeft = placesLeft;
        this.durationMins = durationMins;
        this.cutOffHours = cutOffHours;
        this.liveBoardId = liveBoardId;
        this.liveBoardEnabled = liveBoardEnabled;
        this.cost = cost;
        this.bookings = bookings;
        this.vimeoImageUrl = vimeoImageUrl;

        // For example, 0 or -3 becomes 7, so the short-form constructor's 0 also ends up as 7.
        if (leadDays <= 0) {
            this.leadDays = DEFAULT_LEAD_DAYS;
        } else {
            this.leadDays = leadDays;
        }

        this.cancelled = cancelled;
    }


    /**
     * The full form plus the content type, zone match class, remote-share flag and class instance.
     */
    public BookingEntryData(String separatorTitle, boolean hasFavButton, boolean isFavourite, Date date, String startTime,
                            String endTime, BookingEntryType entryType, String className, String roomName, String coacName,
                            String coachUsrGuid, boolean hasDateAndTime, String dateFormattedFull, int placesLeft,
                            String scheduleGuid, String classInstanceIdentifier, long timestampUTC, String classGUID,
                            String roomGUID, String coachGUID, boolean hasInfoButton, int durationMins, int cutOffHours,
                            double cost, int leadDays, boolean liveBoardEnabled, int liveBoardId, boolean cancelled,
                            int bookings, String vimeoImageUrl, ContentType displayContentIndicator,
                            String zoneMatchClassGUID, boolean mzRemoteShare, String classInstanceGuid) {
        this(separatorTitle, hasFavButton, isFavourite, date, startTime, endTime, entryType, className, roomName, coacName,
                coachUsrGuid, hasDateAndTime, dateFormattedFull, placesLeft, scheduleGuid, classInstanceIdentifier,
                timestampUTC, classGUID, roomGUID, coachGUID, hasInfoButton, durationMins, cutOffHours, cost, leadDays,
                liveBoardEnabled, liveBoardId, cancelled, bookings, vimeoImageUrl);
        // These four fields are set only through this constructor and have no setters.
        this.displayContentIndicator = displayContentIndicator;
        this.zoneMatchClassGUID = zoneMatchClassGUID;
        this.mzRemoteShare = mzRemoteShare;
        this.classInstanceGuid = classInstanceGuid;
    }

    /**
     * Short form for favourite and past-class rows: no time, places, lead days or live board.
     */
    public BookingEntryData(String separatorTitle, boolean hasFavButton, boolean isFavourite, Date date, String startTime,
                            String endTime, BookingEntryType entryType, String className, String roomName, String coacName,
                            String coachUsrGuid, String scheduleGuid, String classGUID, String roomGUID, String coachGUID,
                            boolean hasInfoButton) {
        // Because timestampUTC is 0 and durationMins is 0, hasEnded returns true, so the view
        // holder disables Cancel for these rows. Because liveBoardEnabled is false, Join Now never
        // appears.
        this(separatorTitle, hasFavButton, isFavourite, date, startTime, endTime, entryType, className, roomName, coacName,
                coachUsrGuid, true, "", 0, scheduleGuid, "", 0, classGUID, roomGUID, coachGUID, hasInfoButton,
                0, 0, 0, 0, false, -1, false, 0, null);
    }

    public String getFormattedCost() {
        if (cost > 0) {
            // Formats with the default locale, so 12.5 may come out as "12.50" or "12,50"; the
            // view holder appends it to the waitlist button text.
            return String.format("%.2f", cost);
        } else {
            return ""; // No price shown for free classes
        }
    }
}
