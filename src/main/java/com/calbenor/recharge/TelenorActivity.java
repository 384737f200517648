package com.calbenor.recharge;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Telenor card-load screen: button1 places *555*<card number># with the number typed into edittext1.
 */
public class TelenorActivity extends Activity {
	
	
	private EditText edittext1;
	private Button button1;
	
	/**
	 * One intent serves every tap; each click sets its action and data afresh before starting it.
	 */
	private Intent load = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.telenor);
		// Must follow setContentView, since findViewById searches the layout set there.
		initialize();
	}
	
	private void initialize() {
	edittext1 = (EditText) findViewById(R.id.edittext1);
	button1 = (Button) findViewById(R.id.button1);
	
	button1.setOnClickListener(new CallLoadListener());
	}
	
	private void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	
	/**
	 * An empty field places no call. '#' is encoded as %23, as a raw '#' would start a URI fragment.
	 */
	class CallLoadListener implements View.OnClickListener {

		public void onClick(View _view) {
			String _number = edittext1.getText().toString();
			if (_number.isEmpty()) {
				showMessage("Enter the card number");
				return;
			}
			// For 12345678901234 typed in, the data is tel:*555*12345678901234%23. Only an empty
			// string is refused; any other text goes in as typed.
			load.setAction(Intent.ACTION_CALL);load.setData(Uri.parse("tel:*555*" + _number + "%23"));startActivity(load);
			
		}
		
	}
	
	
}
