/*
 * Converts between slash-separated year/month/day text and int triples whose month is zero-based,
 * as in Calendar. It also handles ISO yyyy-MM-dd dates through threeten. parseDate subtracts one
 * from the month and selectedDateToString adds it back, so the two undo each other's shift.
 */
package com.elretro.management.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.Calendar;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

public class DateUtil {

    /**
     * Returns {year, month - 1, day}, so a month field of 3 becomes 2. Null or empty text,
     * non-numeric parts, or fewer than three parts fall back to today's date, and parts after the
     * third are ignored.
     */
    public static int[] parseDate(String date) {
        int[] digitDate;
        if (TextUtils.isEmpty(date)) {
            Calendar c = Calendar.getInstance();
            digitDate = new int[]{
                    c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH),
                    c.get(Calendar.DAY_OF_MONTH)
            };
        } else {
            String splitDate[] = date.split("/");
            try {
                digitDate = new int[]{
                        Integer.parseInt(splitDate[0]),
                        Integer.parseInt(splitDate[1]) - 1,
                        Integer.parseInt(splitDate[2])
                };
            } catch (Exception e) {
                //fall back to the current date
                digitDate = parseDate(null);
            }
        }

        return digitDate;

    }

    public static String selectedDateToString(int year, int monthOfYear, int dayOfMonth) {
        // Adds 1 back to the zero-based month and does no zero padding, so month index 2 and day 5
        // print as ".../3/5".
        return String.format("%d/%d/%d", year, monthOfYear + 1, dayOfMonth);
    }

    //Gets the current Date
    public static String getDateAsString() {
        return LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
    }

    public static int getDaysBetweenNowAndDate(@NonNull String date) {
        LocalDate now = LocalDate.now();
        // LocalDate.parse expects ISO yyyy-MM-dd, the format getDateAsString writes, and throws
        // DateTimeParseException for anything else. Dates in the past give negative counts.
        LocalDate then = LocalDate.parse(date);
        return (int) now.until(then, ChronoUnit.DAYS);
    }
}
