package data;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * A calendar date with its own table of month lengths. February's length in that table depends on
 * the last year passed to leapYear().
 */
public class Date {

    private int year;
    private int month;
    private int day;
    private Month[] months;

    /**
     * Get the value of year
     *
     * @return the value of year
     */
    public int getYear() {
        return year;
    }

    /**
     * Get the value of month
     *
     * @return the value of month
     */
    public int getMonth() {
        return month;
    }

    /**
     * Get the value of day
     *
     * @return the value of day
     */
    public int getDay() {
        return day;
    }

    public Month[] getMonths() {
        return months;
    }

    /**
     * Set the value of year
     *
     * @param year new value of year
     */
    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Set the value of month
     *
     * @param month new value of month
     */
    public void setMonth(int month) {
        this.month = month;
    }

    /**
     * Set the value of day
     *
     * @param day new value of day
     */
    public void setDay(int day) {
        this.day = day;
    }

    public void setMonths(Month[] months) {
        this.months = months;
    }

    /**
     * Constructor initializing year, month and day and instantiating the array
     * of Month(s) object with the initial days.
     */
    public Date() {
        // Each instance gets its own table, so changing February here does not affect other Dates.
        months = new Month[]{
            new Month(31, "January"),
            new Month(28, "February"),
            new Month(31, "March"),
            new Month(30, "April"),
            new Month(31, "May"),
            new Month(30, "June"),
            new Month(31, "July"),
            new Month(31, "August"),
            new Month(30, "September"),
            new Month(31, "October"),
            new Month(30, "November"),
            new Month(31, "December")
        };

        //The date by default is set on the current date
        Calendar c = new GregorianCalendar();
        year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0. Adding 1 gives the 1..12 range used everywhere in this
        // class.
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);

    }

    /**
     * Fields are stored unchecked. February counts 28 days until leapYear() runs.
     */
    public Date(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;

        months = new Month[]{
            new Month(31, "January"),
            new Month(28, "February"),
            new Month(31, "March"),
            new Month(30, "April"),
            new Month(31, "May"),
            new Month(30, "June"),
            new Month(31, "July"),
            new Month(31, "August"),
            new Month(30, "September"),
            new Month(31, "October"),
            new Month(30, "November"),
            new Month(31, "December")
        };
    }

    public String completeDate() {
        return year + "/" + month + "/" + day;
    }

    public String completDateText() {
        // month must be between 1 and 12, or the array index is out of range.
        return year + "/" + months[month - 1].getName() + "/" + day;
    }

    /**
     * Method that checks if a year is leap year or not. If is not, sets the
     * number of days of February equal to 28, otherwise (leap year) equal to
     * 29.
     */
    public void leapYear() {

        // && binds tighter than ||. So 2024 and 2000 are leap years, and 1900 is not.
        if ((year % 4 == 0) && (year % 100 != 0) || (year % 400 == 0)) {
            months[1].setDaysOfMonth(29);
        } else {
            months[1].setDaysOfMonth(28);
        }
    }

    /**
     * Method that verify if a date is valid.
     *
     * @param data1 String that contains the dare in the format
     * "yyyy/mm/dd"
     * @return the boolean value that says if the date is correct
     */
    public boolean verifyDate(String data1) {
        // The year, month and day fields are overwritten even when the date ends up invalid. Years
        // 1001 to 2999 are accepted. "2024/2/29" passes, and "2023/2/29" fails.
        boolean correct = false;

        String[] resultado = data1.split("/");
        if (resultado.length == 3) {
            try {
                year = Integer.parseInt(resultado[0]);
                month = Integer.parseInt(resultado[1]);
                day = Integer.parseInt(resultado[2]);
                
                if (year > 1000 && year < 3000 && month > 0 && month < 13) {//if the year of month is correct
                    // leapYear() must run before the day check, so that February matches the
                    // parsed year.
                    leapYear();
                    if (day >= 1 && day <= months[month - 1].getDaysOfMonth()) {//if the day is correct
                        correct = true;
                    }
                }
            } catch (NumberFormatException e) {

            }
        }
        return correct;
    }

    /**
     * Method that calculates the order of the actual date. E.g. If today is 4 of
     * january order would be 4. If today is instead 10 feb order would be 41.
     *
     * @return the order of the actual date
     */
    public int calculateOrder() {
        int order = 0;
        // leapYear() refreshes February so the sum is correct. In a leap year, 1 March gives 31 +
        // 29 + 1 = 61.
        leapYear();
        for (int m = 1; m < month; m++) {

            order += months[m - 1].getDaysOfMonth();

        }

        order += day;

        return order;
    }

    /**
     * Method that calculates a due date and returns it in a Date object
     *
     * @param daysDueDate days of the due date
     * @return a Date object with the date calculated
     */
    public Date calculateDueDate(int daysDueDate) {

        // The copy has its own table. The loop reads the due date's month lengths, with its
        // February set for its own year before the loop and after each change of year.
        Date dueDate = new Date(year, month, day);
        dueDate.day += daysDueDate;
        dueDate.leapYear();

        // Overflow is carried one month at a time. 30 January plus 5 days gives 35, which becomes
        // 4 February. Negative counts are never carried back.
        while (dueDate.getDay() > dueDate.months[dueDate.getMonth() - 1].getDaysOfMonth()) {
            dueDate.setDay(dueDate.getDay() - dueDate.months[dueDate.getMonth() - 1].getDaysOfMonth());
            dueDate.setMonth(dueDate.getMonth() + 1);
            if (dueDate.getMonth() > 12) {
                dueDate.setYear(dueDate.getYear() + 1);
                dueDate.setMonth(1);
                dueDate.leapYear();
            }
        }

        return dueDate;
    }

    /**
     * Method that compare between 2 date and returns -1,0 or 1.
     *
     * @param date the date object to compare length
     * @return 1 if this date is more than the date passed -1 if not 0 if are
     * the same
     */
    public int compareDate(Date date) {

        int result;

        // Compares year first, then month, then day.
        if (this.getYear() > date.getYear()) {
            result = 1;
        } else if (this.getYear() < date.getYear()) {
            result = -1;
        } else if (this.getMonth() > date.getMonth()) {
            result = 1;
        } else if (this.getMonth() < date.getMonth()) {
            result = -1;
        } else if (this.getDay() > date.getDay()) {
            result = 1;
        } else if (this.getDay() < date.getDay()) {
            result = -1;
        } else {
            result = 0;
        }

        return result;
    }

    /**
     * Method that calculate distance between 2 different date return.
     *
     * @param date the date object to compare length
     * @return distace between them
     */
    public int distanceInDays(Date date) {

        int days = 0;

        // The result is this date minus the argument, so it is positive when this date is later.
        if (this.getYear() == date.getYear()) {
            int orderDate1, orderDate2;
            orderDate1 = this.calculateOrder();
            orderDate2 = date.calculateOrder();
            days = orderDate1 - orderDate2;
        } else {

            // Expects the argument to be in an earlier year. From 2023/12/31 to 2024/1/1 this
            // gives 0 + 0 + 1 = 1.
            days = date.untilEndYear();
            days += date.middleYears(this);
            days += this.calculateOrder();

        }

        return days;
    }

    /**
     * Method for know the number of days of the actualy year.
     *
     * @return number of days
     */
    public int daysOfYear() {
        int daysOfYear = 365;

        if ((year % 4 == 0) && (year % 100 != 0) || (year % 400 == 0)) {
            daysOfYear = 366;
        }
        return daysOfYear;
    }

    /**
     * Method for know the number days of year passed as a parameter.
     *
     * @param yearX the year to check
     * @return number of days
     */
    public int daysOfYear(int yearX) {
        int daysOfYear = 365;

        if ((yearX % 4 == 0) && (yearX % 100 != 0) || (yearX % 400 == 0)) {
            daysOfYear = 366;
        }
        return daysOfYear;
    }

    /**
     * Method for know the number days until the end of the year since the actual
     * date.
     *
     * @return number of days
     */
    public int untilEndYear() {

        // The current day is not counted, so 31 December gives 0.
        int days = daysOfYear() - calculateOrder();
        return days;

    }

    /**
     * Method for know the number days middles years between two dates.
     *
     * @param date the later date
     * @return number of days
     */
    public int middleYears(Date date) {
        int result = 0;

        // Counts only the whole years strictly between the two dates. From 2020 to 2023 it counts
        // 2021 and 2022, which is 730 days.
        for (int currentYear = this.getYear() + 1; currentYear < date.getYear(); currentYear++) {
            result += daysOfYear(currentYear);
        }
        return result;
    }

}
