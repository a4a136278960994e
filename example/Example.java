import data.Data;
import data.Date;

/**
 * A console program that uses the library: it asks for a name, a start date and a number of
 * days, and prints the due date and how many days it lies after the start date.
 */
public class Example {

    public static void main(String[] args) {
        String name = Data.askForString("Your name: ");
        Date start = Data.askForDate("Start date (yyyy/mm/dd): ");
        int days = Data.askForNumberInt("Number of days: ", 0);

        Date dueDate = start.calculateDueDate(days);
        System.out.println(name + ", your due date is " + dueDate.completDateText() + ", "
                + dueDate.distanceInDays(start) + " days after " + start.completeDate() + ".");
    }
}
