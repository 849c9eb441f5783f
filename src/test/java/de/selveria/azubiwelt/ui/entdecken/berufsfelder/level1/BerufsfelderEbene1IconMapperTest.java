/*
 * Checks how BerufsfelderEbene1IconMapper turns a level-1 code into a picture or an icon, and that
 * job fields and kept fields use that mapping. Even codes from TB 00 to TB 30 map to drawables
 * named after their number; malformed codes, empty codes and null fall back to the logo.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;

import de.selveria.azubiwelt.R;
import de.selveria.azubiwelt.backend.model.Berufsfeld;
import de.selveria.azubiwelt.storage.database.merklisteberufsfeld.MerklisteBerufsfeld;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The picture and icon of a job field by its level-1 code, and the logo where the code is unknown. */
@RunWith(RobolectricTestRunner.class)
public class BerufsfelderEbene1IconMapperTest {

    @Test
    public void eachLevel1CodeHasItsPictureAndIconOthersTheLogo() {
        Context context = RuntimeEnvironment.getApplication();
        // Sixteen codes, stepping by 2; %02d pads each number, so 6 becomes "TB 06".
        for (int nr = 0; nr <= 30; nr += 2) {
            String code = String.format("TB %02d", nr);
            // substring(3) drops "TB ", so "TB 16" must map to the entry named tb_16, or
            // icon_tb_16 when the icon flag is true.
            assertEquals(code, "tb_" + code.substring(3),
                    context.getResources().getResourceEntryName(BerufsfelderEbene1IconMapper.findImageByCode(code, false)));
            assertEquals(code, "icon_tb_" + code.substring(3),
                    context.getResources().getResourceEntryName(BerufsfelderEbene1IconMapper.findImageByCode(code, true)));
        }
        // An odd number, a missing space, lower case, an empty string and null all fall back to
        // the logo, so only the exact even form matches and null must not throw.
        for (String unknown : new String[]{"TB 01", "TB02", "tb 02", "", null}) {
            assertEquals(R.mipmap.ba_logo, BerufsfelderEbene1IconMapper.findImageByCode(unknown, false));
            assertEquals(R.mipmap.ba_logo, BerufsfelderEbene1IconMapper.findImageByCode(unknown, true));
        }
    }

    @Test
    public void aLevel2FieldShowsTheIconOfItsLevel1Field() {
        Berufsfeld ebene1 = new Gson().fromJson("{\"id\":3,\"code\":\"TB 16\",\"bezeichnung\":\"IT, Computer\"}", Berufsfeld.class);
        Berufsfeld ebene2 = new Gson().fromJson(
                "{\"id\":31,\"code\":\"TB 16 01\",\"bezeichnung\":\"Informatik\",\"parentCode\":\"TB 16\"}", Berufsfeld.class);
        assertEquals(R.drawable.tb_16, ebene1.getIconRes());
        assertEquals(R.drawable.icon_tb_16, ebene1.getListIconRes());
        // The level-2 field's own code is "TB 16 01", yet it gets the level-1 icon through its
        // parentCode.
        assertEquals(R.drawable.icon_tb_16, ebene2.getListIconRes());

        // a field kept in the Merkliste has only its parent code, and shows the same icon
        MerklisteBerufsfeld gemerkt = new MerklisteBerufsfeld();
        gemerkt.setBerufsfeldid(31);
        gemerkt.setName("Informatik");
        gemerkt.setParentcode("TB 16");
        // Berufsfeld.parse turns the kept entry into a field, and its parent code alone is enough
        // to pick the icon.
        assertEquals(R.drawable.icon_tb_16, Berufsfeld.parse(gemerkt).getListIconRes());
    }
}
