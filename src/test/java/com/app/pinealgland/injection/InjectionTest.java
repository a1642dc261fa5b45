/*
 * Opens two screens under Robolectric and reads their fields by reflection to confirm injection
 * filled them when the screens were created. The badge screen must hold a BadgePresenter. Both
 * screens must hold the component's single DataManager and the Account singleton. The field helper
 * walks up the class chain, so fields declared in base classes are found as well.
 */
package com.app.pinealgland.injection;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.testing.TestServer;
import com.app.pinealgland.ui.mine.listenerSettings.activity.CustomQuestionActivity;
import com.app.pinealgland.ui.mine.presenter.BadgePresenter;
import com.app.pinealgland.ui.mine.view.BadgeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import stubserver.StubServer;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The screens' injectors run from the program's components when the screens open. */
@RunWith(RobolectricTestRunner.class)
public class InjectionTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void injectorOnlyScreen() throws Exception {
        BadgeActivity activity = Robolectric.buildActivity(BadgeActivity.class).setup().get();
        assertTrue(field(activity, "presenter") instanceof BadgePresenter);
        // assertSame, not equals: the screen has to hold the very instance the component hands
        // out.
        assertSame(AppApplication.getComponent().dataManager(), field(activity, "mDataManager"));
        assertSame(Account.getInstance(), field(activity, "mAccount"));
    }

    @Test
    public void customQuestionScreen() throws Exception {
        CustomQuestionActivity activity = Robolectric.buildActivity(CustomQuestionActivity.class).setup().get();
        DataManager dataManager = AppApplication.getComponent().dataManager();
        assertSame(dataManager, field(activity, "dataManager"));
        // This screen keeps the DataManager under two field names, and both must point to the
        // component's one instance.
        assertSame(dataManager, field(activity, "mDataManager"));
        assertSame(Account.getInstance(), field(activity, "mAccount"));
    }

    /** The named field of the object, declared by its class or a base class. */
    private static Object field(Object target, String name) throws Exception {
        // Starts at the runtime class and climbs up to Object. getDeclaredField only sees a
        // class's own fields, private ones included.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                // Needed to read private and protected fields.
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // declared further up
            }
        }
        // Reached only when no class in the chain declares the name, so a misspelt name fails the
        // test instead of yielding null.
        throw new NoSuchFieldException(name);
    }
}
