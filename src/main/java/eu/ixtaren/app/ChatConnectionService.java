/*
 * Android service that forwards each lifecycle callback (bind, start command, destroy) unchanged
 * to a native method, which the static block registers with the Mono runtime against a managed
 * .NET type. The constructor then activates that managed peer. The reference list keeps Java
 * objects strongly reachable from this service for the runtime's garbage collector.
 */
package eu.ixtaren.app;

public class ChatConnectionService
	extends android.app.Service
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods =
			"n_onBind:(Landroid/content/Intent;)Landroid/os/IBinder;:GetOnBind_Landroid_content_Intent_Handler\n" +
			"n_onStartCommand:(Landroid/content/Intent;II)I:GetOnStartCommand_Landroid_content_Intent_IIHandler\n" +
			"n_onDestroy:()V:GetOnDestroyHandler\n" +
			"";
	static {
		// Bind the native methods to their managed .NET counterparts
		mono.android.Runtime.register ("IxtaRen.Maui.ChatConnectionService, IxtaRen.Maui", ChatConnectionService.class, __md_methods);
	}


	public ChatConnectionService ()
	{
		super ();
		// Only create the managed peer here when not instantiated as a subclass
		if (getClass () == ChatConnectionService.class)
			mono.android.TypeManager.Activate ("IxtaRen.Maui.ChatConnectionService, IxtaRen.Maui", "", this, new java.lang.Object[] {  });
	}


	@Override
	public android.os.IBinder onBind (android.content.Intent intent)
	{
		// The binder returned here, and the start mode returned by onStartCommand, come entirely
		// from the managed side; this class adds no logic of its own.
		return n_onBind (intent);
	}

	private native android.os.IBinder n_onBind (android.content.Intent intent);


	@Override
	public int onStartCommand (android.content.Intent intent, int flags, int startId)
	{
		return n_onStartCommand (intent, flags, startId);
	}

	private native int n_onStartCommand (android.content.Intent intent, int flags, int startId);


	@Override
	public void onDestroy ()
	{
		n_onDestroy ();
	}

	private native void n_onDestroy ();

	/**
	 * Created lazily on the first added reference, so a peer that never receives one allocates no
	 * list.
	 */
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Clearing before any add does nothing, because the list is still null.
		if (refList != null)
			refList.clear ();
	}
}
