package com.prilevio.app.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/**
 * Samsung Pass through IrisCertificationManager, as the engine makes it: the manager admits only the device
 * models of its (hidden) list, so on any model it reports Pass unavailable and binds no Pass service; the
 * Pass jobs themselves run in PassServiceTest, on the SDK that the manager would use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IrisCertificationManagerTest {

    @Test
    public void passIsUnavailableWhereTheModelListAdmitsNoModel() {
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("SM-G965N");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IrisCertificationManager iris = new IrisCertificationManager(activity);
        assertFalse(iris.getIrisAble());
        assertFalse(iris.isIrisUse());
        assertNull(iris.mPassService);
        assertFalse(iris.unbindIrisCert());
        assertFalse(iris.deleteIrisCert());
    }
}
