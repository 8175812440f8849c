/*
 * Checks under Robolectric that ShareActivity and ChatConnectionService forward lifecycle calls to
 * n_ methods, which the nested shadows replace to record arguments in the static list got. JUnit
 * makes a new instance per test, so the initializer empties got and the chat field creates a fresh
 * service each time.
 */
package eu.ixtaren.app;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;

import android.app.Service;
import android.content.Intent;
import android.os.*;
import mono.android.IGCUserPeer;
import mono.android.Runtime;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

/** The shadows stand in for the managed peers and record in got what reached them. */
@RunWith (RobolectricTestRunner.class)
@Config (shadows = { WrappersTest.ManagedShare.class, WrappersTest.ManagedChat.class })
public class WrappersTest
{
	static java.util.List<Object> got = new java.util.ArrayList<> ();
	static IBinder binder = new Binder ();

	@Implements (ShareActivity.class)
	public static class ManagedShare extends ShadowActivity
	{
		@Implementation protected void n_onCreate (Bundle b) { got.add (b); }
	}

	@Implements (ChatConnectionService.class)
	public static class ManagedChat extends ShadowService
	{
		@Implementation protected IBinder n_onBind (Intent i) { return binder; }
		@Implementation protected int n_onStartCommand (Intent i, int f, int id) { got.addAll (java.util.List.of (i, f, id)); return Service.START_REDELIVER_INTENT; }
		@Implementation protected void n_onDestroy () { got.add ("destroyed"); }
	}

	{ got.clear (); }
	// Declared after the initializer, so got is already empty when create() runs.
	ServiceController<ChatConnectionService> chat = buildService (ChatConnectionService.class, new Intent ("chat")).create ();

	@Test
	public void shareActivityOpens ()
	{
		ShareActivity fresh = buildActivity (ShareActivity.class).create ().get ();
		Bundle saved = new Bundle ();
		buildActivity (ShareActivity.class).create (saved);
		// The first create passes no saved state, so n_onCreate receives null; the second receives
		// the saved bundle.
		assertEquals (java.util.Arrays.asList (null, saved), got);
		String[] reg = Runtime.registered.get (ShareActivity.class);
		assertEquals (reg[0], TypeManager.peers.get (fresh));
		// reg[1] is the method list; it must start with n_onCreate and its JNI descriptor for a
		// void method taking a Bundle.
		assertTrue (reg[1].startsWith ("n_onCreate:(Landroid/os/Bundle;)V:"));
	}

	@Test
	public void chatServiceStarts ()
	{
		chat.startCommand (1, 7);
		assertEquals (java.util.List.of (chat.getIntent (), 1, 7), got);
		// Calling onStartCommand directly shows the wrapper returns whatever the shadowed
		// n_onStartCommand returns.
		assertEquals (Service.START_REDELIVER_INTENT, chat.get ().onStartCommand (chat.getIntent (), 1, 7));
	}

	@Test
	public void chatServiceBinds ()
	{
		assertSame (binder, chat.get ().onBind (null));
	}

	@Test
	public void chatServiceStops ()
	{
		chat.destroy ();
		assertEquals (java.util.List.of ("destroyed"), got);
	}

	@Test
	public void referencesHeldUntilCleared ()
	{
		IGCUserPeer peer = new ChatConnectionService ();
		peer.monodroidClearReferences ();
		Object o = new Object ();
		java.lang.ref.WeakReference<Object> ref = new java.lang.ref.WeakReference<> (o);
		peer.monodroidAddReference (o);
		// Now only the reference added to the peer keeps the object alive.
		o = null;
		System.gc ();
		assertNotNull (ref.get ());
		peer.monodroidClearReferences ();
		// System.gc is only a request, so up to ten attempts are made before asserting the object
		// was collected.
		for (int i = 0; i < 10 && ref.get () != null; i++)
			System.gc ();
		assertNull (ref.get ());
	}

	@Test
	public void onlyTheClassItselfActivatesAPeer ()
	{
		// Anonymous subclasses get no entry in peers; only an instance of the class itself is
		// activated.
		assertFalse (TypeManager.peers.containsKey (new ShareActivity () {}));
		assertFalse (TypeManager.peers.containsKey (new ChatConnectionService () {}));
		assertEquals (Runtime.registered.get (ChatConnectionService.class)[0], TypeManager.peers.get (new ChatConnectionService ()));
	}
}
