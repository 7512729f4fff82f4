// Stand-in for Google's sign-in service (the credential provider that answers "Sign in with Google" on a
// device with Play Services, not rebuilt here): a credential provider, declared in the manifest the way
// androidx.credentials finds one, that signs in the device's Google account, if one is set, and answers a
// GoogleIdTokenCredential whose ID token carries that account's id (sub), email and the asked client id
// (aud) as an unsigned JWT. The backend stand-in reads the account from that token.
package com.google.android.libraries.identity.googleid.standin;

import android.content.Context;
import android.os.CancellationSignal;
import android.util.Base64;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

public final class GoogleSignInProvider implements androidx.credentials.CredentialProvider {
    /** The Google account signed in on this device (its email), or null when there is none. */
    public static volatile String deviceAccount;

    public GoogleSignInProvider(Context context) {}

    @Override public boolean isAvailableOnDevice() { return true; }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancel, Executor executor,
                                CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        String email = deviceAccount;
        String clientId = null;
        for (CredentialOption o : request.getCredentialOptions())
            if (o instanceof GetSignInWithGoogleOption) clientId = ((GetSignInWithGoogleOption) o).getServerClientId();
        if (email == null || clientId == null) {
            executor.execute(() -> callback.onError(new NoCredentialException("no Google account to sign in with")));
            return;
        }
        String sub = String.valueOf(Math.abs((long) email.hashCode()));
        String payload = "{\"sub\":\"" + sub + "\",\"email\":\"" + email + "\",\"aud\":\"" + clientId + "\"}";
        String token = b64("{\"alg\":\"none\"}") + "." + b64(payload) + ".";
        GoogleIdTokenCredential credential = new GoogleIdTokenCredential.Builder()
                .setId(email).setIdToken(token).setDisplayName(email.substring(0, email.indexOf('@') < 0 ? email.length() : email.indexOf('@'))).build();
        executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
    }

    private static String b64(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancel, Executor executor,
                                   CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException("sign-in only")));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancel, Executor executor,
                                  CredentialManagerCallback<Void, ClearCredentialException> callback) {
        executor.execute(() -> callback.onResult(null));
    }
}
