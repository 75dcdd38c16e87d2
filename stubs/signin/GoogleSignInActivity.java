package signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

/**
 * Stand-in for Google sign-in (no registry here serves Google's sign-in library): a small dialog
 * where the user types the Google account to sign in with. OK answers RESULT_OK with the account
 * (EXTRA_EMAIL) and its id (EXTRA_ID: the same account always has the same id, as with Google);
 * Cancel or Back answer RESULT_CANCELED. No password and no Google server are involved.
 */
public class GoogleSignInActivity extends Activity {
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_ID = "id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Sign in with Google");
        EditText account = new EditText(this);
        account.setHint("Google account (e-mail)");
        account.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        Button ok = new Button(this);
        ok.setId(android.R.id.button1);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            String email = account.getText().toString().trim().toLowerCase(Locale.ROOT);
            if (email.isEmpty()) {
                return;
            }
            String id = UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8)).toString();
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_EMAIL, email).putExtra(EXTRA_ID, id));
            finish();
        });
        Button cancel = new Button(this);
        cancel.setId(android.R.id.button2);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> finish());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(account);
        layout.addView(ok);
        layout.addView(cancel);
        setContentView(layout);
    }
}
