/*
 * Creates and holds one panic-mode manager, one app whitelist and one etag manager per holder;
 * with a null context none are created and every getter returns null.
 */
package app.account3;

import android.content.Context;

import app.panicmode.PanicModeManager;

import etag.EtagManager;

public class ComponentHolder {
	private EtagManager settings;
	private PanicModeManager storage;
	private AppWhitelist whitelist;

	public ComponentHolder(Context ctx) {
		if (ctx != null) {
			this.storage = new PanicModeManager(ctx);
			this.whitelist = new AppWhitelist();
			this.settings = new EtagManager(ctx);
		}
	}

	public AppWhitelist getWhitelist() {
		return whitelist;
	}

	public EtagManager getSettings() {
		return settings;
	}

	public PanicModeManager getStorage() {
		return storage;
	}
}
