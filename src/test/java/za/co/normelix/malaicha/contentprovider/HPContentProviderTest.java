package za.co.normelix.malaicha.contentprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static za.co.normelix.malaicha.StandInHost.waitFor;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import za.co.normelix.malaicha.StandInHost;
import za.co.normelix.malaicha.newlogin.LoginActivity;
import za.co.normelix.malaicha.utilities.MalaichaPreferences;

/** The companion app's view of the session: queries on the provider the manifest registers. */
@RunWith(RobolectricTestRunner.class)
public class HPContentProviderTest {

    /**
     * The provider's authority; each test appends a path to it.
     */
    private static final String BASE = "content://normelix.bank.HBPContents.HPBank.CustomerAPP";

    @Rule
    public final StandInHost host = new StandInHost();

    private ContentResolver companion;
    private MalaichaPreferences prefs;

    @Before
    public void setUp() {
        companion = RuntimeEnvironment.getApplication().getContentResolver();
        prefs = new MalaichaPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theTokenComesEncryptedAndDecryptsToTheStoredOne() throws Exception {
        // Stored directly, so this test needs no sign-in to give the token row a value.
        prefs.setWso2TokenHp("hp-access-token-1");

        try (Cursor cursor = companion.query(Uri.parse(BASE + "/malaicha-hp-wso2-access-token"), null, null, null, null)) {
            cursor.moveToFirst();
            assertEquals("1", cursor.getString(cursor.getColumnIndex("TokeId")));
            String encrypted = cursor.getString(cursor.getColumnIndex("Token"));
            assertEquals("hp-access-token-1", decrypt(encrypted));
        }
    }

    @Test
    public void eachPathGivesItsValueAndTheOthersNothing() throws Exception {
        prefs.setWso2TokenHPBody("{\"access_token\":\"hp-access-token-1\"}");
        prefs.setV4LoginBody("{\"data\":{\"HpId\":\"HP100001\"}}");

        assertEquals("{\"access_token\":\"hp-access-token-1\"}", value("/malaicha-hp-wso2-access-token/token-detail", "AccessDetail"));
        // path-unique-id serves the device id kept in preferences, encrypted like every other
        // value.
        assertEquals(prefs.getImei(), value("/malaicha-hp-wso2-access-token/path-unique-id", "AccessDetail"));
        assertEquals("{\"data\":{\"HpId\":\"HP100001\"}}", value("/malaicha-hp-legacy/login/v4", "UserDetail"));

        // Unknown paths, the delete path among them, give no cursor; update and delete answer -1
        // and insert throws, so nothing can be written through the provider.
        assertNull(companion.query(Uri.parse(BASE + "/malaicha-hp-wso2-access-token/delete"), null, null, null, null));
        assertNull(companion.query(Uri.parse(BASE + "/malaicha-hp-other"), null, null, null, null));
        Uri token = Uri.parse(BASE + "/malaicha-hp-wso2-access-token");
        assertEquals(-1, companion.update(token, new ContentValues(), null, null));
        assertEquals(-1, companion.delete(token, null, null));
        assertThrows(UnsupportedOperationException.class, () -> companion.insert(token, new ContentValues()));
    }

    @Test
    public void afterSignInTheTokenRowHoldsTheHpToken() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        host.signInToDashboard(login, "27820000001", "12345");
        // The HP token is stored some time after the dashboard opens, so the test waits until it
        // is there.
        waitFor("HP token", () -> !prefs.getWso2TokenHP().isEmpty());

        String token = value("/malaicha-hp-wso2-access-token", "Token");
        JSONObject detail = new JSONObject(value("/malaicha-hp-wso2-access-token/token-detail", "AccessDetail"));
        // The token row and token-detail's access_token must match, since both come from what the
        // sign-in stored.
        assertEquals(token, detail.getString("access_token"));
        assertEquals("Bearer", detail.getString("token_type"));
        // a token of its own, not the app's
        assertNotEquals(prefs.getWso2Token(), token);
    }

    /**
     * Reads the named column of the first row and decrypts it.
     */
    private String value(String path, String column) throws Exception {
        try (Cursor cursor = companion.query(Uri.parse(BASE + path), null, null, null, null)) {
            cursor.moveToFirst();
            return decrypt(cursor.getString(cursor.getColumnIndex(column)));
        }
    }

    /** What the companion app does with a value: AES/GCM with the key and IV it shares. */
    private static String decrypt(String base64) throws Exception {
        // AES in GCM mode also checks the tag, so doFinal throws instead of returning wrong text
        // when the key, IV or data do not match; the bytes are read as UTF-8.
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(HPContentProvider.key, "AES"), new IvParameterSpec(HPContentProvider.iv));
        return new String(cipher.doFinal(Base64.decode(base64, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
