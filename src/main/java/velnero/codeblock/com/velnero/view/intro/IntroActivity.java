/*
 * Shows the intro screen with a shimmering title, then asks for the INTERNET permission through
 * TedPermission three seconds after each resume. Granting it opens MainActivity and closes the
 * intro; denying it shows a toast. onResume and onPause share the handler and the permission
 * Runnable, so leaving before the delay ends removes the pending request and coming back posts it
 * again.
 */
package velnero.codeblock.com.velnero.view.intro;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import java.util.ArrayList;

import velnero.codeblock.com.velnero.Ads.InterstitialAdManager;
import velnero.codeblock.com.velnero.focusing.R;
import velnero.codeblock.com.velnero.view.main.MainActivity;

public class IntroActivity extends AppCompatActivity implements PermissionListener {
    private Handler handler;
    @BindView(R.id.tv_title_eng) ShimmerTextView titleEngTv;
    private Shimmer shimmer;

    /**
     * Uses the application context for the request and this activity as the result listener.
     */
    Runnable permissionRequest = () -> {
        TedPermission.with(getApplicationContext())
                .setPermissionListener(this)
                .setDeniedMessage("권한 설정 후 이용가능합니다. [설정] > [권한] > 사용 권한 을 체크해 주세요")
                .setPermissions(Manifest.permission.INTERNET)
                .check();
    };
    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
        // The activity stays open, and the request is posted again on the next resume.
        Toast.makeText(this, "권한 설정이 거부되었습니다", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_intro);
        ButterKnife.bind(this);
        InterstitialAdManager.getInstance(this);
        // Created in onCreate so it exists before onResume first posts to it.
        handler = new Handler();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops the request if it has not fired yet, so it never runs while the screen is paused.
        handler.removeCallbacks(permissionRequest);
        // onResume starts a new Shimmer, so this one stops here.
        shimmer.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new Shimmer is started on every resume, and cancelled in onPause.
        shimmer = new Shimmer();
        shimmer.start(titleEngTv);
        // Delay is 3000 ms.
        handler.postDelayed(permissionRequest, 3000);
    }

    @Override
    public void onPermissionGranted() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the intro from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }
}
