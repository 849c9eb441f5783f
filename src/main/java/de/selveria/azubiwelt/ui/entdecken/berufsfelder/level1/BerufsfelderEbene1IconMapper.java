/*
 * Maps occupational-field codes to a pair of drawable resources, a picture first and an icon
 * second, through a static table filled once when the class loads. findImageByCode is the only
 * lookup and falls back to the app logo for codes missing from the table.
 */
package de.selveria.azubiwelt.ui.entdecken.berufsfelder.level1;

import android.util.Pair;

import de.selveria.azubiwelt.R;

import java.util.HashMap;
import java.util.Map;

public class BerufsfelderEbene1IconMapper {
    /**
     * Keys must match the code string exactly, including the space. Each value holds the picture
     * in first and the icon in second.
     */
    private static Map<String, Pair<Integer, Integer>> berufsfelder = new HashMap<>();

    static {
        berufsfelder.put("TB 00", new Pair<Integer, Integer>(R.drawable.tb_00, R.drawable.icon_tb_00));
        berufsfelder.put("TB 02", new Pair<Integer, Integer>(R.drawable.tb_02, R.drawable.icon_tb_02));
        berufsfelder.put("TB 04", new Pair<Integer, Integer>(R.drawable.tb_04, R.drawable.icon_tb_04));
        berufsfelder.put("TB 16", new Pair<Integer, Integer>(R.drawable.tb_16, R.drawable.icon_tb_16));
        berufsfelder.put("TB 18", new Pair<Integer, Integer>(R.drawable.tb_18, R.drawable.icon_tb_18));
        berufsfelder.put("TB 20", new Pair<Integer, Integer>(R.drawable.tb_20, R.drawable.icon_tb_20));
        berufsfelder.put("TB 22", new Pair<Integer, Integer>(R.drawable.tb_22, R.drawable.icon_tb_22));
        berufsfelder.put("TB 24", new Pair<Integer, Integer>(R.drawable.tb_24, R.drawable.icon_tb_24));

        berufsfelder.put("TB 06", new Pair<Integer, Integer>(R.drawable.tb_06, R.drawable.icon_tb_06));
        berufsfelder.put("TB 08", new Pair<Integer, Integer>(R.drawable.tb_08, R.drawable.icon_tb_08));
        berufsfelder.put("TB 10", new Pair<Integer, Integer>(R.drawable.tb_10, R.drawable.icon_tb_10));
        berufsfelder.put("TB 12", new Pair<Integer, Integer>(R.drawable.tb_12, R.drawable.icon_tb_12));
        berufsfelder.put("TB 14", new Pair<Integer, Integer>(R.drawable.tb_14, R.drawable.icon_tb_14));

        berufsfelder.put("TB 26", new Pair<Integer, Integer>(R.drawable.tb_26, R.drawable.icon_tb_26));
        berufsfelder.put("TB 28", new Pair<Integer, Integer>(R.drawable.tb_28, R.drawable.icon_tb_28));
        berufsfelder.put("TB 30", new Pair<Integer, Integer>(R.drawable.tb_30, R.drawable.icon_tb_30));

    }

    /**
     * For example "TB 04" gives R.drawable.icon_tb_04 when icon is true and R.drawable.tb_04 when
     * it is false. An unlisted code, or null, gives R.mipmap.ba_logo whatever the flag, so callers
     * always get a resource id back.
     */
    public static int findImageByCode(String code, boolean icon) {
        Pair<Integer, Integer> berufsfeldDrawables = berufsfelder.get(code);
        if (berufsfeldDrawables == null) {
            return R.mipmap.ba_logo;
        }
        return icon ? berufsfeldDrawables.second : berufsfeldDrawables.first;
    }
}
