package data;

/**
 * Class that we use to create an object month that contains its name and its
 * number of days
 */
public class Month {

    private final String name;
    /**
     * Not final, because Date sets February to 28 or 29 days for each year it checks.
     */
    private int daysOfMonth;

    public Month(int daysOfMonth, String name) {
        this.name = name;
        this.daysOfMonth = daysOfMonth;
    }

   public String getName() {
        return name;
    }
    
        public int getDaysOfMonth() {
        return daysOfMonth;
    }

    public void setDaysOfMonth(int daysOfMonth) {
        this.daysOfMonth = daysOfMonth;
    }
    
  
}
