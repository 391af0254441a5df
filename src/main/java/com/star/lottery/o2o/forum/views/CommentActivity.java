/*
 * Lets the user write a comment on a topic, optionally quoting another post, and submits it as a
 * TopicCommentRequest. Unsent text is kept as a draft in private shared preferences under a key
 * built from topicId and quoteId. The draft is restored when the screen opens and written when the
 * user leaves. Smiley events from the activity's event bus go to their actions, and a login round
 * trip through onActivityResult retries the submit.
 */
package com.star.lottery.o2o.forum.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.star.lottery.o2o.core.AppHolder;
import com.star.lottery.o2o.core.UserLoginManager;
import com.star.lottery.o2o.core.callbacks.MarkerInterface;
import com.star.lottery.o2o.core.views.BaseActivity;
import com.star.lottery.o2o.core.views.ErrorHandler;
import com.star.lottery.o2o.core.widgets.dialogs.ProgressDialogs;
import com.star.lottery.o2o.forum.R;
import com.star.lottery.o2o.forum.codes.SmileyClickEvent;
import com.star.lottery.o2o.forum.codes.SmileyInsertEvent;
import com.star.lottery.o2o.forum.requests.TopicCommentRequest;
import com.star.lottery.o2o.forum.utils.SmileyParser;
import com.star.lottery.o2o.forum.widgets.faceview.FaceBordView;

import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

public class CommentActivity extends BaseActivity implements MarkerInterface {

    /**
     * Drafts for all topics share this one preferences file, and each entry is keyed per topic and
     * quote.
     */
    private SharedPreferences draftPreferences = AppHolder.getContext().getSharedPreferences("COMMENT_DRAFT_DATA", Context.MODE_PRIVATE);
    EditText inputEditText;
    private Button submitButton;
    private Subscription subscription = Subscriptions.empty();
    private PublishSubject eventBus;
    private ImageView faceButton;
    FaceBordView faceBoard;
    private Integer topicId;
    private Integer quoteId;
    private SerialSubscription submitSubscription = new SerialSubscription();
    /**
     * Request code used to recognise the login screen's result in onActivityResult.
     */
    static final int loginRequestCode = newRequestCode();

    /**
     * Shows a non-cancelable progress dialog so the user cannot dismiss it while the request is in
     * flight; DismissDialogAction closes it when the request completes or fails.
     */
    final void submitComment() {
        Dialog progressDialog = ProgressDialogs.showProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Collapses runs of spaces to one, so "good   luck" becomes "good luck".
        String comment = inputEditText.getText().toString().replaceAll(" +", " ");
        // Setting the serial subscription drops any earlier submit still in flight, so only the
        // latest request reports back.
        submitSubscription.set(
                TopicCommentRequest.create()
                        .setParams(TopicCommentRequest.Params.create(topicId, quoteId, comment))
                        .asSimpleObservable()
                        .doOnTerminate(new DismissDialogAction(this, progressDialog))
                        .subscribe(new CommentSuccessAction(this), ErrorHandler.create(this, getResources().getString(R.string.forum_comment_failed)))
        );
    }

    protected void saveDraft() {
        // With topic 12 and quote 0 the key is "comment_12_0", so a plain reply and a quoted reply
        // on the same topic keep separate drafts.
        String commentKey = "comment_" + topicId + "_" + quoteId;
        draftPreferences.edit().putString(commentKey, inputEditText.getText().toString()).apply();
    }

    protected void restoreDraft() {
        String commentKey = "comment_" + topicId + "_" + quoteId;
        String comment = draftPreferences.getString(commentKey, null);
        // Only a non-empty draft replaces the input. Smileys stored as text are turned back into
        // spans, the cursor moves to the end, and submit is enabled since there is text to send.
        if (comment != null && !comment.isEmpty()) {
            inputEditText.setText(SmileyParser.getInstance().addSmileySpans(comment));
            inputEditText.setSelection(inputEditText.getText().length());
            submitButton.setEnabled(true);
        }
    }

    /**
     * Removes only the draft for the current topic and quote.
     */
    protected void clearDraft() {
        String commentKey = "comment_" + topicId + "_" + quoteId;
        draftPreferences.edit().remove(commentKey).apply();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        if (loginRequestCode == requestCode) {
            // Retries the submit only if the login screen ended with the user logged in; otherwise
            // the result is dropped.
            if (UserLoginManager.getInstance().isLoggedIn()) {
                submitComment();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // A back press with the smiley board open only hides the board; the next back press saves
        // the draft and leaves.
        if (faceBoard.getVisibility() == View.VISIBLE) {
            faceBoard.setVisibility(View.GONE);
        } else {
            saveDraft();
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forum_comment_activity);

        // Bundle.getInt yields 0 when the key is missing, so a comment without a quote gets
        // quoteId 0 in its draft key and its request.
        topicId = getIntent().getExtras().getInt("topicId");
        quoteId = getIntent().getExtras().getInt("quoteId");

        CompositeSubscription subscriptions = new CompositeSubscription();

        eventBus = getEventBus();

        findViewById(R.id.core_page_header_button_left).setOnClickListener(new SaveAndFinishListener(this));

        faceButton = (ImageView) findViewById(R.id.comment_btn_face);
        faceButton.setEnabled(true);
        faceButton.setOnTouchListener(new CommentTouchListener(this));

        faceBoard = (FaceBordView) findViewById(R.id.comment_face_bord);
        // Each event type from the bus is routed to its own action, which receives this activity.
        subscriptions.add(eventBus.ofType(SmileyInsertEvent.class).subscribe(new SmileyInsertAction(this)));
        faceBoard.setVisibility(View.GONE);

        subscriptions.add(eventBus.ofType(SmileyClickEvent.class).subscribe(new SmileyDeleteAction(this)));

        inputEditText = (EditText) findViewById(R.id.comment_input);
        inputEditText.setOnClickListener(new HideOnClickListener(this));

        submitButton = (Button) findViewById(R.id.core_page_header_button_right);
        submitButton.setOnClickListener(new SubmitCommentClickListener(this));

        // Focuses the input and asks the input method to show the keyboard so typing can start at
        // once.
        inputEditText.setFocusable(true);
        inputEditText.setFocusableInTouchMode(true);
        inputEditText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) inputEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(inputEditText, 0);

        // Runs last because it writes to inputEditText and submitButton, which must already be
        // looked up.
        restoreDraft();
    }

    @Override
    protected void onDestroy() {
        subscription.unsubscribe();
        // Ends a submit still in flight so its callbacks do not reach a destroyed activity.
        submitSubscription.unsubscribe();
        super.onDestroy();
    }
}
