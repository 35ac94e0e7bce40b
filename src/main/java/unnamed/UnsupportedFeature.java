/*
 * A Feature whose isSupported check always reports false.
 */
package unnamed;

public class UnsupportedFeature extends Feature
{
    @Override
    public boolean isSupported()
    {
        return false;
    }
}
