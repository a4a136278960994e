/*
 * Console input helpers that print a prompt to standard output, read lines from standard input and
 * ask again until the text meets each method's rule, plus a random string builder. Each reading
 * method wraps System.in in a new BufferedReader for that call alone, so no state is shared
 * between calls. The date reader passes each line to Date.verifyDate, which parses the fields into
 * the Date it returns.
 */
package data;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Objects;
import java.util.Random;

public class Data {

    /**
     * Method that reads a String and returns an int
     *
     * @return int with the number that has been read
     */
    public static int askForNumberInt(String message,int minValue) {
        // A fresh reader per call: any text it buffers past the lines it reads is dropped when the
        // call returns.
        final InputStreamReader flujo = new InputStreamReader(System.in);
        final BufferedReader teclado = new BufferedReader(flujo);
        boolean correct = false;
        int number = 0;

        do {
            try {
                // Ask for input
                System.out.print(message);
                // Read input
                number = Integer.parseInt(Objects.requireNonNull(teclado.readLine()));
                // The minimum itself is accepted. Unparsable text prints the exception and goes
                // back to the prompt. The end of input throws, as in the other readers.
                if(number < minValue){
                    correct=false;
                    // print rather than println, so the next prompt follows on the same line as
                    // this message.
                    System.out.print("Number cant be less than: "+minValue);
                }else{
                    correct=true;
                }

            } catch (IOException | NumberFormatException es) {
                System.out.println(es);
            }
        } while (!correct);
        
        return number;
    }
    /**
     * Both limits are inclusive: with minValue 1 and maxValue 5, the input 5 is returned and 6
     * prompts again.
     */
    public static int askForNumberInt(String message,int minValue,int maxValue) {
        final InputStreamReader flujo = new InputStreamReader(System.in);
        final BufferedReader teclado = new BufferedReader(flujo);
        boolean correct = false;
        int number = 0;

        do {
            try {
                // Ask for input
                System.out.print(message);
                // Read input
                number = Integer.parseInt(Objects.requireNonNull(teclado.readLine()));
                if((number >= minValue && number <= maxValue)){
                    correct=true;
                }else{
                    correct=false;
                    System.out.print("Number cant be less than: "+minValue+" and cant be more than: "+maxValue);

                }

            } catch (IOException | NumberFormatException es) {
                System.out.println(es);
            }
        } while (!correct);

        return number;
    }
    
        public static float askForNumberFloat(String message,float minValue) {
        final InputStreamReader flujo = new InputStreamReader(System.in);
        final BufferedReader teclado = new BufferedReader(flujo);
        boolean correct = false;
        float number = 0;

        do {
            try {
                // Ask for input
                System.out.print(message);
                // Read input
                number = Float.parseFloat(teclado.readLine());
                // Unlike the int readers, a null line from the end of input goes straight to
                // Float.parseFloat, which throws NullPointerException; the catch does not cover
                // that.
                if(number < minValue){
                    correct=false;
                    System.out.print("Number cant be less than: "+minValue);
                }else{
                    correct=true;
                }

            } catch (IOException | NumberFormatException es) {
                System.out.println(es);
            }
        } while (!correct);

        return number;
    }
    
        
    /**
     * Both limits are inclusive, as in the int version; unparsable text prints the exception and
     * prompts again.
     */
    public static float askForNumberFloat(String message,float minValue,float maxValue) {
        final InputStreamReader flujo = new InputStreamReader(System.in);
        final BufferedReader teclado = new BufferedReader(flujo);
        boolean correct = false;
        float number = 0;

        do {
            try {
                // Ask for input
                System.out.print(message);
                // Read input
                number = Float.parseFloat(teclado.readLine());
                if(number < minValue || number > maxValue ){
                    correct=false;
                    System.out.print("Number cant be less than: "+minValue+" and cant be more than: "+maxValue);
                }else{
                    correct=true;

                }

            } catch (IOException | NumberFormatException es) {
                System.out.println(es);
            }
        } while (!correct);

        return number;
    }
    
    public static String askForString(String message) {
        final InputStreamReader flujo = new InputStreamReader(System.in);
        final BufferedReader teclado = new BufferedReader(flujo);
        String result = "";
        try {

            // Ask for input
            System.out.print(message);
            // Read input
            result = teclado.readLine();
            // Lines that are empty or only whitespace are asked for again, but the accepted line
            // is returned untrimmed. If an IOException occurs, the result is "" or the last line
            // read.
            while (result.trim().equals("")) {
                System.out.print("This data is obligatory!: ");
                result = teclado.readLine();
            }

        } catch (IOException es) {
            System.out.println(es);
        }
        return result;
    }

        public static int askForPin(String message) {
        final InputStreamReader flujo = new InputStreamReader(System.in);
        final BufferedReader teclado = new BufferedReader(flujo);
        int result = 0;
        int tries = 0;
        try {

            // Ask for input
            System.out.println(message);
            // Read input
            String pin = teclado.readLine();
            
            // Only lines shorter than 4 characters are retried, at most 3 times. A line longer
            // than 4 leaves the loop at once and the method returns 0.
            while (pin.length()<4&&tries<3) {
                System.out.print("Inorrect PIN, try again: ");
                pin = teclado.readLine();
                tries++;
            }
            if(pin.length()==4){
                try{
                // A 4-character line that is not a number prints the message but is not read
                // again, so the method returns 0.
                result = Integer.parseInt(pin);
                }catch(NumberFormatException e){
                    System.out.print("Just 4 digit numbers!, try again: ");
                }
            }
            // This check comes after the parse, so a valid PIN on the third retry still gives -1.
            // Example: "1", "2", "3", "1234" makes tries 3 and returns -1.
            if(tries ==3){
                result = -1;
            }

        } catch (IOException es) {
            System.out.println(es);
        }
        return result;
    }
    
    public static int askForPhoneNumber(String message) {
        final InputStreamReader flujo = new InputStreamReader(System.in);
        final BufferedReader teclado = new BufferedReader(flujo);
        int result = 0;
        boolean correct = false;
        do {
            try {

                // Ask for input
                System.out.print(message);
                // Read input
                String number = teclado.readLine();

                    // Only exactly 9 characters pass. Any 9 digits fit in an int, because
                    // 999999999 is below Integer.MAX_VALUE.
                    while (number.length() < 9 || number.length() > 9) {

                        System.out.print("The phone number must be 9 numbers, please reintroduce the number: ");
                        number = teclado.readLine();

                    }

                    try {
                        result = Integer.parseInt(number);

                    } catch (NumberFormatException e) {
                        correct = false;
                    }
                    // result keeps 0 when parsing fails, so the whole prompt repeats. "000000000"
                    // also parses to 0 and is asked again, while "-12345678" has 9 characters and
                    // is accepted.
                    if (result != 0) {
                        correct = true;
                    }

            } catch (IOException es) {
                System.out.println(es);
            }
        } while (!correct);
        return result;
    }
        public static String askForEmail(String message) {
        final InputStreamReader flujo = new InputStreamReader(System.in);
        final BufferedReader teclado = new BufferedReader(flujo);
        String email = "";
        boolean correct = false;
        do {
            try {

                // Ask for input
                System.out.print(message);
                // Read input
                email = teclado.readLine();

                    
                    // The only check is that both characters appear somewhere in the line, in any
                    // order. A failing line just shows the prompt again, with no message.
                    if (email.contains("@") && email.contains(".")) {
                        correct = true;
                    }


            } catch (IOException es) {
                System.out.println(es);
            }
        } while (!correct);
        return email;
    }
    
    
    /**
     * Method that asks you for a Date and returns a Date Object (yas/mes/dia)
     *
     * @return Date with the validated date
     */
    public static Date askForDate(String message) {

        final InputStreamReader flujo = new InputStreamReader(System.in);
        final BufferedReader teclado = new BufferedReader(flujo);
        // The Date starts at today's date. verifyDate overwrites its year, month and day while
        // parsing, so the returned object holds the fields of the last line it accepted.
        Date date = new Date();
        
        try {

            // Ask for input
            System.out.print(message);
            // Read input
            String data1 = teclado.readLine();
            // verifyDate stores the parsed fields before checking their range. If an IOException
            // ends the loop early, the returned date can hold values from a rejected line.
            while (!date.verifyDate(data1)) {
                System.out.print("Not valid date, introduce the date again in format yyyy/mm/dd: ");
                data1 = teclado.readLine();
            }
        } catch (IOException es) {

            System.out.println("IO ERROR");
        }
        return date;
    }
    
    
    /**
     * Builds a string of length characters. length of 0 gives "". A negative length fails when
     * the array is created.
     */
    public static String askForRandomString(int length){
        String characters = "ABCDEFGHIJLMNOPQRSTUVWXYZabcdefghyjklmnopqrstuvwxyz0123456789";
        String randomString = "";

        Random rand = new Random();
        char[] text = new char[length];
        for (int i = 0; i < length; i++) {
            // nextInt(characters.length()) gives an index from 0 to length minus 1, with every
            // position of the string equally likely.
            text[i] = characters.charAt(rand.nextInt(characters.length()));
        }

        for (int i = 0; i < text.length; i++) {
            randomString += text[i];

        }

        return randomString;
    }


}
