/*
 * Tests the console prompts of Data by feeding prepared lines through System.in and catching
 * prompts and error messages in a byte buffer instead of System.out. Each test calls type before
 * every Data call, then checks the returned value and, where needed, the printed text.
 */
package data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Each Data method makes its own reader over System.in, so every call gets its lines set first.
 * A reader that asks for more lines than given throws at the end of input; the timeout stops one
 * that would hang.
 */
@Timeout(10)
public class DataTest {

    /**
     * Original streams are kept so restore can put them back; otherwise later tests would keep
     * reading from a used-up byte stream.
     */
    private final InputStream in = System.in;
    private final PrintStream out = System.out;
    /**
     * Collects everything printed during one test, so contains checks search all prompts and error
     * messages together.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @BeforeEach
    public void catchOutput() {
        // Autoflush is on so each message reaches the buffer as soon as it is printed.
        System.setOut(new PrintStream(printed, true));
    }

    @AfterEach
    public void restore() {
        System.setIn(in);
        System.setOut(out);
    }

    private static void type(String... lines) {
        // The trailing newline ends the last line too; type("abc", "4", "5") gives "abc\n4\n5\n".
        System.setIn(new ByteArrayInputStream((String.join("\n", lines) + "\n").getBytes()));
    }

    @Test
    public void intAtLeastMinimumAsksAgainOnBadTextAndSmallerNumber() {
        // "abc" is not a number, 4 is below the minimum, and 5 is accepted, so the minimum is
        // inclusive.
        type("abc", "4", "5");
        assertEquals(5, Data.askForNumberInt("Age: ", 5));
        assertTrue(printed.toString().contains("Number cant be less than: 5"));
    }

    @Test
    public void intInRangeAcceptsBothBounds() {
        // 0 is below and 6 above the range, 5 shows the upper bound is accepted; the lower bound
        // needs new input because the next call makes its own reader.
        type("0", "6", "5");
        assertEquals(5, Data.askForNumberInt("Option: ", 1, 5));
        type("1");
        assertEquals(1, Data.askForNumberInt("Option: ", 1, 5));
    }

    @Test
    public void floatAtLeastMinimum() {
        type("x", "1.5", "2.5");
        assertEquals(2.5f, Data.askForNumberFloat("Price: ", 2f));
    }

    @Test
    public void floatInRangeAsksAgainBelowAndAbove() {
        // 0.5 falls below and 3.5 above the range before the bound 3 is accepted.
        type("0.5", "3.5", "3");
        assertEquals(3f, Data.askForNumberFloat("Weight: ", 1f, 3f));
    }

    @Test
    public void stringAsksAgainOnBlankLines() {
        // Both an empty line and a line of spaces count as blank.
        type("", "   ", "Ana");
        assertEquals("Ana", Data.askForString("Name: "));
        assertTrue(printed.toString().contains("This data is obligatory!"));
    }

    @Test
    public void pinOfFourDigits() {
        // After a two-digit line, 1234 is read. The test expects 0 from one five-digit line and
        // from one line with letters, and -1 after four one-digit lines.
        type("12", "1234");
        assertEquals(1234, Data.askForPin("PIN: "));
        type("12345");
        assertEquals(0, Data.askForPin("PIN: "));
        type("12ab");
        assertEquals(0, Data.askForPin("PIN: "));
        type("1", "2", "3", "4");
        assertEquals(-1, Data.askForPin("PIN: "));
    }

    @Test
    public void phoneNumberOfNineDigits() {
        // Five digits, ten digits and eight digits with a letter are each rejected; 612345678 fits
        // in an int.
        type("12345", "1234567890", "12345678a", "612345678");
        assertEquals(612345678, Data.askForPhoneNumber("Phone: "));
    }

    @Test
    public void emailNeedsAtAndDot() {
        // "ana" has no @ and "ana@mail" no dot.
        type("ana", "ana@mail", "ana@mail.com");
        assertEquals("ana@mail.com", Data.askForEmail("E-mail: "));
    }

    @Test
    public void dateAsksAgainUntilValid() {
        // 2023 is not a leap year, month 13 does not exist and "-" is not the separator; the
        // answer prints without zero padding.
        type("2023/2/29", "2024/13/1", "2024-1-1", "2024/2/29");
        Date date = Data.askForDate("Date: ");
        assertEquals("2024/2/29", date.completeDate());
    }

    @Test
    public void randomStringOfLettersAndDigits() {
        // Needs no input; length 0 gives an empty string.
        assertTrue(Data.askForRandomString(12).matches("[A-Za-z0-9]{12}"));
        assertEquals("", Data.askForRandomString(0));
    }
}
