package uk.co.deanwild.materialshowcaseview;

/**
 * Stand-in for the showcase tour's ShowcaseConfig: only the delay before the tour starts; see
 * the README.
 */
public class ShowcaseConfig {
    private long delay;

    public void setDelay(long delay) {
        this.delay = delay;
    }

    long getDelay() {
        return delay;
    }
}
