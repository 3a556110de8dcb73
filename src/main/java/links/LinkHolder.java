/*
 * Holds a LinkType as a plain Object together with a mutable linked flag.
 */
package links;

import com.welmebex.android.models.LinkType;

public final class LinkHolder {

    public final Object link;
    public boolean linked;

    public LinkHolder(LinkType linkType) {
        this.link = linkType;
    }
}
