/*
 * Provides AppLovin helpers: reflective access to the SDK's internal settings table, used to set
 * one setting to false, and a mapping of AppLovin error codes onto agent failures.
 * getInternalProperty looks up an entry in the table and throws when it is absent.
 * applyInternalProperties reads the static map through reflection, checks two keys and writes the
 * value through the SDK's internal settings object. handleErrorCode is shared by the banner and
 * full-screen agents.
 */
package com.velvovik.adapters.applovin;

import com.applovin.impl.sdk.o_2;
import com.applovin.sdk.AppLovinSdk;
import com.velvovik.mediation.MediationAdAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public abstract class AppLovinUtils {

    public static final ArrayList entries = new ArrayList<>();

    /**
     * Returns the entry only when its value has the expected internal type; a missing key and a
     * value of any other type both raise NullPointerException with the key in the message.
     */
    public static final com.applovin.impl.sdk.c.b_2 getInternalProperty(String key, Map map) {
        Object value = map.get(key);
        com.applovin.impl.sdk.c.b_2 prop;
        if (value instanceof com.applovin.impl.sdk.c.b_2) {
            prop = (com.applovin.impl.sdk.c.b_2) value;
        } else {
            prop = null;
        }
        if (prop != null) {
            return prop;
        }
        throw new NullPointerException("Internal AppLovin property with key [" + key + "] not found.");
    }

    // Turns off the automatic start of the mediation debugger through AppLovin's internal settings
    public static final void applyInternalProperties(AppLovinSdk appLovinSdk) throws IllegalAccessException, NoSuchFieldException {
        String properties = com.applovin.impl.sdk.c.a_2.V.a();
        properties.toLowerCase(Locale.ROOT);
        // The static field named "b" is read with null as the receiver, and then made inaccessible
        // again.
        Field declaredField = com.applovin.impl.sdk.c.b_2.class.getDeclaredField("b");
        declaredField.setAccessible(true);
        Object obj = declaredField.get(null);
        declaredField.setAccessible(false);
        Map map = obj instanceof Map ? (Map) obj : null;
        // An absent or non-Map value raises NullPointerException before anything is written.
        if (map == null) {
            throw new NullPointerException("Internal AppLovin properties field name mismatch");
        }
        // This lookup only checks that the key exists; a missing key aborts before any setting is
        // written.
        getInternalProperty("mra", map);
        com.applovin.impl.sdk.c.b_2 property = getInternalProperty("auto_init_mediation_debugger", map);
        o_2 a = appLovinSdk.a();
        com.applovin.impl.sdk.c.c_2 H = a.H();
        // Writes Boolean.FALSE for the debugger property through the SDK's internal settings
        // object.
        H.a(property, Boolean.FALSE);
    }

    public static final void handleErrorCode(MediationAdAgent agent, int adapterCode) {
        String message;
        // Some codes call failWithCode with a fixed code and return. The rest choose a message
        // that is posted with postFailure(0, -1, message); for example, -201 posts "Device memory
        // may be out of space".
        switch (adapterCode) {
            case -800:
                message = "Invalid response or wrong OS";
                break;
            case -22:
                message = "Not initialized";
                break;
            case -7:
                agent.failWithCode(6);
                return;
            case -900:
                agent.failWithCode(6);
                return;
            case -1001:
                agent.failWithCode(2);
                return;
            case 204:
                agent.failWithCode(3);
                return;
            default:
                switch (adapterCode) {
                    case -202:
                    case -201:
                    case -200:
                        message = "Device memory may be out of space";
                        break;
                    case -1009:
                        agent.failWithCode(2);
                        return;
                    default:
                        // Unlisted codes keep their number in the message; for example, 42 gives
                        // "UNSPECIFIED_ERROR 42".
                        message = "UNSPECIFIED_ERROR " + adapterCode;
                        break;
                }
        }
        agent.postFailure(0, -1, message);
    }
}
