/*
 * Tests Date's calendar arithmetic on dates built from year, month and day, or from today. The
 * cases cover validation with the leap-year rule, text output, day of the year, adding days across
 * months and years, ordering and distance in days.
 */
package data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.LocalDate;
import org.junit.jupiter.api.Test;

public class DateTest {

    @Test
    public void todayByDefault() {
        LocalDate today = LocalDate.now();
        Date date = new Date();
        // %02d pads month and day to match LocalDate's yyyy-MM-dd text, such as 2024-03-05.
        assertEquals(today.toString(), String.format("%d-%02d-%02d", date.getYear(), date.getMonth(), date.getDay()));
    }

    @Test
    public void verifyDateWithLeapYears() {
        Date date = new Date();
        // 2024 is divisible by 4 and 2000 by 400, so both are leap years; 1900 is divisible by 100
        // but not 400.
        assertTrue(date.verifyDate("2024/2/29"));
        assertTrue(date.verifyDate("2000/2/29"));
        assertFalse(date.verifyDate("2023/2/29"));
        assertFalse(date.verifyDate("1900/2/29"));
        assertFalse(date.verifyDate("2024/13/1"));
        assertFalse(date.verifyDate("2024/a/1"));
        assertFalse(date.verifyDate("2024/1"));
        assertFalse(date.verifyDate("999/1/1"));

        Date leap = new Date(2024, 2, 1);
        // After leapYear(), February at zero-based index 1 is expected to hold 29 days.
        leap.leapYear();
        assertEquals(29, leap.getMonths()[1].getDaysOfMonth());
    }

    @Test
    public void dateAsText() {
        Date date = new Date(2024, 3, 5);
        assertEquals("2024/3/5", date.completeDate());
        assertEquals("2024/March/5", date.completDateText());
    }

    @Test
    public void daysOfYear() {
        // Without an argument the date's own year counts; with one, the given year decides, so
        // 1900 gives 365 and 2000 gives 366.
        assertEquals(366, new Date(2024, 1, 1).daysOfYear());
        assertEquals(365, new Date(2023, 1, 1).daysOfYear(1900));
        assertEquals(366, new Date(2023, 1, 1).daysOfYear(2000));
    }

    @Test
    public void dayOfYear() {
        // 31 for January plus 28 for February plus 1 gives 60; leap 2024 gives 61.
        assertEquals(60, new Date(2023, 3, 1).calculateOrder());
        assertEquals(61, new Date(2024, 3, 1).calculateOrder());
    }

    @Test
    public void dueDateCrossesYearsAndLeapFebruaries() {
        assertEquals("2024/2/4", new Date(2024, 1, 30).calculateDueDate(5).completeDate());
        // 31 days reach 2025/1/31, 28 more reach 2/28, and day 60 is March 1.
        assertEquals("2025/3/1", new Date(2024, 12, 31).calculateDueDate(60).completeDate());
        assertEquals("2024/3/10", new Date(2023, 12, 1).calculateDueDate(100).completeDate());
        // 365 days reach 2024/1/1 and 366 more 2025/1/1; then 31 + 28 + 10 makes 800.
        assertEquals("2025/3/11", new Date(2023, 1, 1).calculateDueDate(800).completeDate());
        assertEquals("2024/3/1", new Date(2024, 2, 20).calculateDueDate(10).completeDate());
    }

    @Test
    public void compareDate() {
        Date date = new Date(2024, 5, 15);
        assertEquals(0, date.compareDate(new Date(2024, 5, 15)));
        // A year before wins although month 12 is later; in 205, month 4 wins over day 30.
        assertEquals(1, date.compareDate(new Date(2023, 12, 31)));
        assertEquals(-1, date.compareDate(new Date(2025, 1, 1)));
        assertEquals(1, date.compareDate(new Date(2024, 4, 30)));
        assertEquals(-1, date.compareDate(new Date(2024, 6, 1)));
        assertEquals(1, date.compareDate(new Date(2024, 5, 14)));
        assertEquals(-1, date.compareDate(new Date(2024, 5, 16)));
    }

    @Test
    public void distanceInDaysWithinAndAcrossYears() {
        assertEquals(60, new Date(2024, 3, 1).distanceInDays(new Date(2024, 1, 1)));
        // 366 + 365 + 365 days up to 2023/1/1, plus 31 + 28, gives 1155.
        assertEquals(1155, new Date(2023, 3, 1).distanceInDays(new Date(2020, 1, 1)));
    }
}
