/*
 * Mutable holder for four strings, assigned by the constructor in argument order first to fourth,
 * with no null checks.
 */
package app.ui;

public class FeedbackInfo {
    public String firstValue;
    public String fourthValue;
    public String secondValue;
    public String thirdValue;

    public FeedbackInfo(String str, String str2, String str3, String str4) {
        this.firstValue = str;
        this.secondValue = str2;
        this.thirdValue = str3;
        this.fourthValue = str4;
    }
}
