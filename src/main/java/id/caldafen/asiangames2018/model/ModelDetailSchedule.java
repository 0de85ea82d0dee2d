/*
 * Holds a start string and an end string, both set once by the constructor.
 */
package id.caldafen.asiangames2018.model;

public class ModelDetailSchedule {
    private String start;
    private String end;

    public ModelDetailSchedule(String start, String end) {
        this.start = start;
        this.end = end;
    }
}
