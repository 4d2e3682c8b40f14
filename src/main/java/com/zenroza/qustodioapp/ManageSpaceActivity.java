/*
 * Entry point for managing the app's stored data. Without account protection it opens the
 * manage-space screen at once; otherwise it first asks PasswordRequestActivity to validate the
 * login, using the ValidateLogin action and request code 1. onActivityResult opens manage-space
 * only on RESULT_OK, and this activity finishes on every result.
 */
package com.zenroza.qustodioapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class ManageSpaceActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState)  {
    super.onCreate(savedInstanceState);

    boolean protectedApp = ZenrozaApp.getInstance().getAccountSettings().isProtected();
    // A protected app asks for the password first
    if(!protectedApp)  {      
      ZenrozaApp.getInstance().openManageSpace();
      
      finish();
    }  else  {
      // Manage data still requires your password
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      
      Intent intent = new Intent(this, PasswordRequestActivity.class);
      intent.setAction("com.zenroza.qustodioapp.ValidateLogin");
      startActivityForResult(intent, 1);
    }
  }
  
  @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Any other request code or a cancelled result only finishes, so data management stays
		// closed.
		if(requestCode == 1)
		{
			if(resultCode == Activity.RESULT_OK)
			{
        ZenrozaApp.getInstance().openManageSpace();        
			}
		}
		finish();
	}  
}
