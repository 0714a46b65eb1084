/*
 * Holds the shared fields of an analytics event and moves them from a request object to a request
 * built by a subclass. The request constructor copies messageId, context, integrations, userId and
 * anonymousId, and parses the timestamp string by hand. A string of exactly 24 characters becomes
 * a millisecond Date, any other non-empty string becomes a NanoDate counting nanoseconds since the
 * epoch, and an empty one stays null. build() fills in any missing messageId, timestamp and
 * context, freezes a copy of integrations, and hands everything to the subclass's create().
 * Subclasses also supply copy().
 */
package unnamed;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public abstract class AbstractAnalyticsEvent {
    /**
     * build() needs either this or userId to be non-empty; if both are empty it reports an error
     * and builds nothing.
     */
    public String anonymousId;
    /**
     * If this is empty, build() replaces it with the immutable Collections.EMPTY_MAP, so later
     * writes through this field fail.
     */
    public Map context;
    /**
     * Stays mutable here. build() passes create() an unmodifiable copy, so changes made after
     * build() do not reach the built request.
     */
    public LinkedHashMap integrations;
    /**
     * If this is empty, build() fills it with a random UUID and stores it back, so a second
     * build() on the same instance reuses that id.
     */
    public String messageId;
    /**
     * Null when the request had no timestamp. build() then stores the current time here, as a
     * NanoDate or a plain Date depending on hasFractionalSeconds.
     */
    public Date timestamp;
    public String userId;
    /**
     * Set only when the raw timestamp string is longer than 24 characters. build() then takes the
     * time from the nanosecond clock instead of new Date().
     */
    public boolean hasFractionalSeconds = false;

    /**
     * Called last by build(), after every field has its default. The integrations argument is the
     * unmodifiable copy, not the field itself.
     */
    public abstract EventRequest3 create(String messageId, Date timestamp, Map context, Map integrations, String userId, String anonymousId, boolean hasFractionalSeconds);

    public abstract AbstractAnalyticsEvent copy();

    public AbstractAnalyticsEvent() {
    }

    /**
     * Reads the timestamp key twice: once for the length test and once for parsing. Every parse
     * failure is reported through ParseErrors.fail, with the raw string in the message.
     */
    public AbstractAnalyticsEvent(EventRequest3 request) {
        String stringSafe = request.getString("timestamp");
        // The millisecond form yyyy-MM-ddTHH:mm:ss.SSSZ is exactly 24 characters. Anything longer,
        // such as six or nine fraction digits, marks the event as fractional.
        if (stringSafe != null && stringSafe.length() > 24) {
            this.hasFractionalSeconds = true;
        }
        this.messageId = request.getString("messageId");
        String timestampValue = request.getString("timestamp");
        Date date;
        // A null or empty timestamp leaves date null, and build() later puts in the current time.
        if (StringUtils.isEmpty(timestampValue)) {
            date = null;
        } else if (timestampValue.length() == 24) {
            // millisecond precision
            TimeZone utc = IsoDates.UTC;
            try {
                // The year is always the first four characters. The month and day separators are
                // optional: with dashes the month is read from 5-7 and the day from 8-10, and
                // without them from 4-6 and 6-8.
                int year = IsoDates.parseInt(timestampValue, 0, 4);
                int monthStart = IsoDates.checkOffset(timestampValue, 4, '-') ? 5 : 4;
                int dayStart = monthStart + 2;
                int month = IsoDates.parseInt(timestampValue, monthStart, dayStart);
                if (IsoDates.checkOffset(timestampValue, dayStart, '-')) {
                    dayStart = monthStart + 3;
                }
                int offset = dayStart + 2;
                int day = IsoDates.parseInt(timestampValue, dayStart, offset);
                boolean hasTime = IsoDates.checkOffset(timestampValue, offset, 'T');
                if (!hasTime && timestampValue.length() <= offset) {
                    date = new GregorianCalendar(year, month - 1, day).getTime();
                } else {
                    // The time fields start at zero, so a string that has a 'T' but no seconds or
                    // fraction still builds a complete calendar.
                    int hour = 0;
                    int minutes = 0;
                    int seconds = 0;
                    int milliseconds = 0;
                    if (hasTime) {
                        // The hour starts three characters after the day start, which skips the
                        // two day digits and the 'T'. With dashes and colons this gives hour
                        // 11-13, minutes 14-16 and seconds from 17.
                        int minuteStart = dayStart + 5;
                        hour = IsoDates.parseInt(timestampValue, dayStart + 3, minuteStart);
                        if (IsoDates.checkOffset(timestampValue, minuteStart, ':')) {
                            minuteStart = dayStart + 6;
                        }
                        int minuteEnd = minuteStart + 2;
                        minutes = IsoDates.parseInt(timestampValue, minuteStart, minuteEnd);
                        // offset now points at the seconds, or at the zone indicator when the
                        // string has no seconds.
                        offset = IsoDates.checkOffset(timestampValue, minuteEnd, ':') ? minuteStart + 3 : minuteEnd;
                        if (timestampValue.length() > offset) {
                            char next = timestampValue.charAt(offset);
                            // A 'Z', '+' or '-' right after the minutes means no seconds were
                            // given, so seconds and milliseconds stay zero.
                            if (next != 'Z' && next != '+' && next != '-') {
                                int secondsStart = offset;
                                int secondsEnd = secondsStart + 2;
                                seconds = IsoDates.parseInt(timestampValue, secondsStart, secondsEnd);
                                // leap seconds are clamped to 59
                                if (seconds > 59 && seconds < 63) {
                                    seconds = 59;
                                }
                                offset = secondsEnd;
                                if (IsoDates.checkOffset(timestampValue, secondsEnd, '.')) {
                                    // fractionStart skips the two second digits and the dot. The
                                    // digit scan starts one character later because the first
                                    // fraction digit is taken as present, and it stops at the
                                    // first non-digit or at the end of the string.
                                    int fractionStart = secondsStart + 3;
                                    int fractionEnd = secondsStart + 4;
                                    while (true) {
                                        if (fractionEnd >= timestampValue.length()) {
                                            fractionEnd = timestampValue.length();
                                            break;
                                        }
                                        char digit = timestampValue.charAt(fractionEnd);
                                        if (digit < '0' || digit > '9') {
                                            break;
                                        }
                                        fractionEnd++;
                                    }
                                    // Only the first three fraction digits count. '.5' gives 10^2
                                    // * 5 = 500 ms, and '.123456' gives 123 ms. The extra digits
                                    // are skipped because offset moves on to fractionEnd.
                                    int parseEnd = Math.min(fractionEnd, secondsStart + 6);
                                    int fraction = IsoDates.parseInt(timestampValue, fractionStart, parseEnd);
                                    milliseconds = (int) (Math.pow(10.0, 3 - (parseEnd - fractionStart)) * fraction);
                                    offset = fractionEnd;
                                }
                            }
                        }
                    }
                    // A string that carries a time must end with a zone designator.
                    if (timestampValue.length() <= offset) {
                        throw new IllegalArgumentException("No time zone indicator");
                    }
                    char zoneIndicator = timestampValue.charAt(offset);
                    TimeZone zone;
                    // 'Z', '+0000' and '+00:00' all map to UTC. Any other '+' or '-' offset is
                    // resolved as a GMT-based zone id.
                    if (zoneIndicator != 'Z') {
                        if (zoneIndicator != '+' && zoneIndicator != '-') {
                            // Thrown as IndexOutOfBoundsException so the catch below reports it as
                            // the same RFC 3339 parse failure.
                            throw new IndexOutOfBoundsException("Invalid time zone indicator '" + zoneIndicator + "'");
                        }
                        String zoneOffset = timestampValue.substring(offset);
                        if (!"+0000".equals(zoneOffset) && !"+00:00".equals(zoneOffset)) {
                            String zoneId = "GMT".concat(zoneOffset);
                            TimeZone timeZone = TimeZone.getTimeZone(zoneId);
                            String id = timeZone.getID();
                            // TimeZone.getTimeZone turns 'GMT+0530' into the id 'GMT+05:30' and
                            // falls back to 'GMT' for ids it cannot parse. The id is therefore
                            // compared both as returned and with its colons removed, and any other
                            // result is rejected.
                            if (!id.equals(zoneId) && !id.replace(":", "").equals(zoneId)) {
                                throw new IndexOutOfBoundsException("Mismatching time zone indicator: " + zoneId
                                        + " given, resolves to " + timeZone.getID());
                            }
                            zone = timeZone;
                        } else {
                            zone = utc;
                        }
                    } else {
                        zone = utc;
                    }
                    Calendar calendar = new GregorianCalendar(zone);
                    // The calendar is non-lenient, so out-of-range fields such as month 13 or day
                    // 32 make getTime() throw IllegalArgumentException instead of rolling over
                    // into the next month or year. That exception is caught below.
                    calendar.setLenient(false);
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month - 1);
                    calendar.set(Calendar.DAY_OF_MONTH, day);
                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                    calendar.set(Calendar.MINUTE, minutes);
                    calendar.set(Calendar.SECOND, seconds);
                    calendar.set(Calendar.MILLISECOND, milliseconds);
                    date = calendar.getTime();
                }
            } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
                // This catch also handles StringIndexOutOfBoundsException from charAt or substring
                // when the input is too short.
                ParseErrors.fail("Not an RFC 3339 date: ".concat(timestampValue), e);
                throw null;
            }
        } else {
            // nanosecond precision
            TimeZone utc = IsoDates.UTC;
            try {
                // Uses the same field walk as the millisecond branch; only the fraction precision
                // and the result type differ. Every non-empty string whose length is not 24,
                // shorter or longer, takes this path.
                int year = IsoDates.parseInt(timestampValue, 0, 4);
                int monthStart = IsoDates.checkOffset(timestampValue, 4, '-') ? 5 : 4;
                int dayStart = monthStart + 2;
                int month = IsoDates.parseInt(timestampValue, monthStart, dayStart);
                if (IsoDates.checkOffset(timestampValue, dayStart, '-')) {
                    dayStart = monthStart + 3;
                }
                int offset = dayStart + 2;
                int day = IsoDates.parseInt(timestampValue, dayStart, offset);
                boolean hasTime = IsoDates.checkOffset(timestampValue, offset, 'T');
                if (!hasTime && timestampValue.length() <= offset) {
                    // A bare date with nothing after it ends here. It becomes local midnight in
                    // the default time zone, and the epoch milliseconds are scaled to nanoseconds.
                    Calendar calendar = new GregorianCalendar(year, month - 1, day);
                    date = new NanoDate(calendar.getTime().getTime() * 1000000L);
                } else {
                    int hour = 0;
                    int minutes = 0;
                    int seconds = 0;
                    int nanoseconds = 0;
                    if (hasTime) {
                        int minuteStart = dayStart + 5;
                        hour = IsoDates.parseInt(timestampValue, dayStart + 3, minuteStart);
                        if (IsoDates.checkOffset(timestampValue, minuteStart, ':')) {
                            minuteStart = dayStart + 6;
                        }
                        int minuteEnd = minuteStart + 2;
                        minutes = IsoDates.parseInt(timestampValue, minuteStart, minuteEnd);
                        offset = IsoDates.checkOffset(timestampValue, minuteEnd, ':') ? minuteStart + 3 : minuteEnd;
                        if (timestampValue.length() > offset) {
                            char next = timestampValue.charAt(offset);
                            if (next != 'Z' && next != '+' && next != '-') {
                                int secondsStart = offset;
                                int secondsEnd = secondsStart + 2;
                                seconds = IsoDates.parseInt(timestampValue, secondsStart, secondsEnd);
                                // leap seconds are clamped to 59
                                if (seconds > 59 && seconds < 63) {
                                    seconds = 59;
                                }
                                offset = secondsEnd;
                                if (IsoDates.checkOffset(timestampValue, secondsEnd, '.')) {
                                    int fractionStart = secondsStart + 3;
                                    int fractionEnd = secondsStart + 4;
                                    while (true) {
                                        if (fractionEnd >= timestampValue.length()) {
                                            fractionEnd = timestampValue.length();
                                            break;
                                        }
                                        char digit = timestampValue.charAt(fractionEnd);
                                        if (digit < '0' || digit > '9') {
                                            break;
                                        }
                                        fractionEnd++;
                                    }
                                    // Up to nine fraction digits count. '.123456' gives 10^3 *
                                    // 123456 = 123456000 ns, and '.5' gives 500000000 ns.
                                    int parseEnd = Math.min(fractionEnd, secondsStart + 12);
                                    int fraction = IsoDates.parseInt(timestampValue, fractionStart, parseEnd);
                                    nanoseconds = (int) (Math.pow(10.0, 9 - (parseEnd - fractionStart)) * fraction);
                                    offset = fractionEnd;
                                }
                            }
                        }
                    }
                    if (timestampValue.length() <= offset) {
                        throw new IllegalArgumentException("No time zone indicator");
                    }
                    char zoneIndicator = timestampValue.charAt(offset);
                    TimeZone zone;
                    if (zoneIndicator != 'Z') {
                        if (zoneIndicator != '+' && zoneIndicator != '-') {
                            throw new IndexOutOfBoundsException("Invalid time zone indicator '" + zoneIndicator + "'");
                        }
                        String zoneOffset = timestampValue.substring(offset);
                        if (!"+0000".equals(zoneOffset) && !"+00:00".equals(zoneOffset)) {
                            String zoneId = "GMT".concat(zoneOffset);
                            TimeZone timeZone = TimeZone.getTimeZone(zoneId);
                            String id = timeZone.getID();
                            if (!id.equals(zoneId) && !id.replace(":", "").equals(zoneId)) {
                                throw new IndexOutOfBoundsException("Mismatching time zone indicator: " + zoneId
                                        + " given, resolves to " + timeZone.getID());
                            }
                            zone = timeZone;
                        } else {
                            zone = utc;
                        }
                    } else {
                        zone = utc;
                    }
                    Calendar calendar = new GregorianCalendar(zone);
                    calendar.setLenient(false);
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month - 1);
                    calendar.set(Calendar.DAY_OF_MONTH, day);
                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                    calendar.set(Calendar.MINUTE, minutes);
                    calendar.set(Calendar.SECOND, seconds);
                    // Milliseconds are set to zero because the whole fraction is added back as
                    // nanoseconds on the next line; keeping both would count the fraction twice.
                    calendar.set(Calendar.MILLISECOND, 0);
                    // Epoch milliseconds times 1,000,000, plus the parsed fraction, gives
                    // nanoseconds since the epoch.
                    long nanos = calendar.getTime().getTime() * 1000000L + nanoseconds;
                    date = new NanoDate(nanos);
                }
            } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
                ParseErrors.fail("Not an RFC 3339 date: ".concat(timestampValue), e);
                throw null;
            }
        }
        this.timestamp = date;
        // The value stored under "context" must be an EventContext, or this cast fails.
        this.context = (EventContext) request.getAs(EventContext.class, "context");
        // Copied into a new LinkedHashMap, so later edits to this event's integrations leave the
        // request's map unchanged.
        this.integrations = new LinkedHashMap<>(request.getMapValue("integrations"));
        this.userId = request.getString("userId");
        this.anonymousId = request.getString("anonymousId");
    }

    /**
     * Writes the generated messageId, timestamp and empty context back into the fields before
     * calling create(). Repeated calls on one instance therefore reuse them. Returns null when
     * both userId and anonymousId are empty.
     */
    public final EventRequest3 build() {
        Map unmodifiableMap;
        if (StringUtils.isEmpty(this.userId) && StringUtils.isEmpty(this.anonymousId)) {
            CoroutineErrors.reportError("either userId or anonymousId is required");
            return null;
        }
        // An empty or null integrations map becomes the shared empty map. Otherwise create() gets
        // a frozen copy in the original insertion order.
        if (StringUtils.isEmptyMap(this.integrations)) {
            unmodifiableMap = Collections.EMPTY_MAP;
        } else {
            unmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap(this.integrations));
        }
        if (StringUtils.isEmpty(this.messageId)) {
            this.messageId = UUID.randomUUID().toString();
        }
        if (this.timestamp == null) {
            if (this.hasFractionalSeconds) {
                // System.nanoTime() has an arbitrary origin, so NanoClock.offsetNanos is added to
                // it before the NanoDate is built.
                long nanos = System.nanoTime() + NanoClock.offsetNanos;
                this.timestamp = new NanoDate(nanos);
            } else {
                this.timestamp = new Date();
            }
        }
        if (StringUtils.isEmptyMap(this.context)) {
            this.context = Collections.EMPTY_MAP;
        }
        return create(this.messageId, this.timestamp, this.context, unmodifiableMap, this.userId, this.anonymousId, this.hasFractionalSeconds);
    }
}
