package app.rate;

/**
 * Told which button of the rate dialog was clicked.
 */
public interface RateListener {
    /**
     * @param which the DialogInterface button constant of the clicked button.
     */
    void onRateAction(int which);
}
