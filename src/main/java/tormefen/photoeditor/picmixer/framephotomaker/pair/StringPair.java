/*
 * Holds two strings set once in the constructor; with private fields and no setters, a pair cannot
 * be changed afterwards.
 */
package tormefen.photoeditor.picmixer.framephotomaker.pair;

public class StringPair {
    private String first;
    private String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return this.first;
    }

    public String getSecond() {
        return this.second;
    }
}
