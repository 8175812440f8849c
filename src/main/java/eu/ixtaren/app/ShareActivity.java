/*
 * Android activity whose only lifecycle override, onCreate, passes the saved-state bundle straight
 * to a native method. The static block binds that method to a managed .NET type, and the
 * constructor activates the managed peer.
 */
package eu.ixtaren.app;

public class ShareActivity
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods =
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
	static {
		// Bind the native methods to their managed .NET counterparts
		mono.android.Runtime.register ("IxtaRen.Maui.ShareActivity, IxtaRen.Maui", ShareActivity.class, __md_methods);
	}


	public ShareActivity ()
	{
		super ();
		// Only create the managed peer here when not instantiated as a subclass
		if (getClass () == ShareActivity.class)
			mono.android.TypeManager.Activate ("IxtaRen.Maui.ShareActivity, IxtaRen.Maui", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);

	/**
	 * Holds objects passed to monodroidAddReference, keeping them strongly reachable from this
	 * activity until monodroidClearReferences empties the list.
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
		if (refList != null)
			refList.clear ();
	}
}
