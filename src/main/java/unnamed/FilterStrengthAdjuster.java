/*
 * Converts a slider percentage into a filter strength, e.g. 60 becomes 0.6F; with no filter the
 * call does nothing.
 */
package unnamed;

/** Maps the slider's 0..100 to the strength of a filter. */
public class FilterStrengthAdjuster
{
    private final ImageFilter filter;

    public FilterStrengthAdjuster(ImageFilter filter)
    {
        this.filter = filter;
    }

    public void adjust(int percent)
    {
        if(filter != null)
            filter.setStrength(percent / 100F);
    }
}
