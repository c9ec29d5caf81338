package com.pelnerio.doctor.controller.guide;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnerio.doctor.R;
import com.pelnerio.doctor.controller.patient.PatientStatisticActivity;

/**
 * Pulses a ring image, then on the next line after the chain call opens the patient statistic
 * screen.
 */
public class PatientNumberGuideFragment extends Fragment {
    private ObjectAnimator animator;

    @BindView(R.id.ring_image_view)
    ImageView ringImageView;
    @BindView(R.id.guide_layout)
    FrameLayout guideLayout;

    /**
     * The animator is built once and reused on later calls.
     */
    private void startRingAnimation() {
        if (animator == null) {
            PropertyValuesHolder animAlpha = PropertyValuesHolder.ofFloat("alpha", 0.5f, 0.1f);
            PropertyValuesHolder animScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.8f);
            PropertyValuesHolder animScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.8f);
            // The ring view must be bound before the first start, since the animator targets it.
            animator = ObjectAnimator.ofPropertyValuesHolder(ringImageView, animAlpha, animScaleX, animScaleY);
            animator.setDuration(1000);
            // One play plus six reversed repeats makes seven plays of 1000 ms, 7 s in all. Seven
            // is odd, so the ring ends expanded to 1.8x at alpha 0.1.
            animator.setRepeatCount(6);
            animator.setRepeatMode(ValueAnimator.REVERSE);

            animator.addListener(new Animator.AnimatorListener() {
                private boolean cancelled;

                @Override
                public void onAnimationStart(Animator animation) {
                    cancelled = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (cancelled) {
                        return;
                    }
                    // The context is read before the chain call and then passed to
                    // PatientStatisticActivity.start.
                    Context context = getContext();
                    getFragmentManager().beginTransaction().remove(PatientNumberGuideFragment.this).commit();
                    PatientStatisticActivity.start(context);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        animator.start();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_patient_number_guide, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        startRingAnimation();
    }

    @Override
    public void onStop() {
        super.onStop();
        // animator is null until startRingAnimation has run once. It is cancelled only while
        // running.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }
}
