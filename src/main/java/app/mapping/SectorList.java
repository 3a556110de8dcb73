/*
 * Builds one static b_2 value once, at class initialization, from k_2.H applied to
 * Sector.values().
 */
package app.mapping;

import com.welmebex.android.entities.Sector;
import vk.b_2;
import app.binding.k_2;

public abstract class SectorList {

    public static final b_2 sectors = k_2.H(Sector.values());

}
