/*
 * Holds typed references to the attachment options menu: four cards (camera, contact, gallery,
 * schedule), the LinearLayout root, the gallery icon, the schedule layout and its pro icon. The
 * static bind walks the root's children by id in a fixed order. It builds the binding only when
 * every id it asks for is found. The first missing id ends the walk with a NullPointerException
 * that names that resource. Several public fields are second names for the same view, so a change
 * made through one shows through the other.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class AttachmentOptionsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CardView cameraCard;

    /**
     * Same CardView as cameraCard; the constructor assigns both from the one cameraCard argument.
     */
    public final CardView ivCamera;

    /**
     * Same CardView as galleryCard, set from the same argument.
     */
    public final CardView ivGallery;

    public final CardView contactCard;

    public final CardView galleryCard;

    public final CardView scheduleCard;

    /**
     * bind passes the root here, so container is the root view itself rather than a child.
     */
    public final LinearLayout container;


    /**
     * Another name for container, so it is the root as well.
     */
    public final LinearLayout clBottomMenu;

    /**
     * Filled from the gallery image view, not from a card, so it takes image calls rather than
     * card styling.
     */
    public final AppCompatImageView galleryIcon;

    public final ConstraintLayout scheduleLayout;

    public final AppCompatImageView scheduleProIcon;

    public AttachmentOptionsBinding(
            LinearLayout rootView,
            CardView cameraCard,
            CardView contactCard,
            CardView galleryCard,
            CardView scheduleCard,
            LinearLayout container,
            AppCompatImageView galleryIcon,
            ConstraintLayout scheduleLayout,
            AppCompatImageView scheduleProIcon
    ) {
        this.rootView = rootView;
        this.cameraCard = cameraCard;
        this.contactCard = contactCard;
        this.galleryCard = galleryCard;
        this.scheduleCard = scheduleCard;
        this.container = container;
        this.clBottomMenu = container;
        this.galleryIcon = galleryIcon;
        this.scheduleLayout = scheduleLayout;
        this.scheduleProIcon = scheduleProIcon;
        this.ivCamera = cameraCard;
        this.ivGallery = galleryCard;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Each lookup must succeed, in the order written, for bind to return. A failed check breaks
     * out of the labeled block past the return, with id set to the view that was absent. For
     * example, if cd_contact is absent, the camera, cameraLabel, cameraLayout and cd_camera checks
     * pass, id becomes R.id.cd_contact, and the thrown message names that resource. The casts
     * assume each id is declared with the matching view class; otherwise a ClassCastException
     * comes before any null check.
     */
    public static AttachmentOptionsBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The camera, label and layout views here, and their contact, gallery and schedule
            // counterparts below, must all be present, or bind rejects the layout.
            AppCompatImageView camera;
            camera = (AppCompatImageView) ViewFinder.findChildViewById(rootView, R.id.camera);
            if (camera == null) {
                id = R.id.camera;
                break missingId;
            }

            MessagesTextView cameraLabel;
            cameraLabel = (MessagesTextView) ViewFinder.findChildViewById(rootView, R.id.cameraLabel);
            if (cameraLabel == null) {
                id = R.id.cameraLabel;
                break missingId;
            }

            ConstraintLayout cameraLayout;
            cameraLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.cameraLayout);
            if (cameraLayout == null) {
                id = R.id.cameraLayout;
                break missingId;
            }

            CardView cdCamera;
            cdCamera = (CardView) ViewFinder.findChildViewById(rootView, R.id.cd_camera);
            if (cdCamera == null) {
                id = R.id.cd_camera;
                break missingId;
            }

            CardView cdContact;
            cdContact = (CardView) ViewFinder.findChildViewById(rootView, R.id.cd_contact);
            if (cdContact == null) {
                id = R.id.cd_contact;
                break missingId;
            }

            CardView cdGallery;
            cdGallery = (CardView) ViewFinder.findChildViewById(rootView, R.id.cd_gallery);
            if (cdGallery == null) {
                id = R.id.cd_gallery;
                break missingId;
            }

            CardView cdSchedule;
            cdSchedule = (CardView) ViewFinder.findChildViewById(rootView, R.id.cd_schedule);
            if (cdSchedule == null) {
                id = R.id.cd_schedule;
                break missingId;
            }

            // This is not a lookup; the root itself is cast, so a root that is not a LinearLayout
            // throws ClassCastException at this point.
            LinearLayout container = (LinearLayout) rootView;

            AppCompatImageView contact;
            contact = (AppCompatImageView) ViewFinder.findChildViewById(rootView, R.id.contact);
            if (contact == null) {
                id = R.id.contact;
                break missingId;
            }

            MessagesTextView contactLabel;
            contactLabel = (MessagesTextView) ViewFinder.findChildViewById(rootView, R.id.contactLabel);
            if (contactLabel == null) {
                id = R.id.contactLabel;
                break missingId;
            }

            ConstraintLayout contactLayout;
            contactLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.contactLayout);
            if (contactLayout == null) {
                id = R.id.contactLayout;
                break missingId;
            }

            AppCompatImageView gallery;
            gallery = (AppCompatImageView) ViewFinder.findChildViewById(rootView, R.id.gallery);
            if (gallery == null) {
                id = R.id.gallery;
                break missingId;
            }

            MessagesTextView galleryLabel;
            galleryLabel = (MessagesTextView) ViewFinder.findChildViewById(rootView, R.id.galleryLabel);
            if (galleryLabel == null) {
                id = R.id.galleryLabel;
                break missingId;
            }

            ConstraintLayout galleryLayout;
            galleryLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.galleryLayout);
            if (galleryLayout == null) {
                id = R.id.galleryLayout;
                break missingId;
            }

            AppCompatImageView schedule;
            schedule = (AppCompatImageView) ViewFinder.findChildViewById(rootView, R.id.schedule);
            if (schedule == null) {
                id = R.id.schedule;
                break missingId;
            }

            MessagesTextView scheduleLabel;
            scheduleLabel = (MessagesTextView) ViewFinder.findChildViewById(rootView, R.id.scheduleLabel);
            if (scheduleLabel == null) {
                id = R.id.scheduleLabel;
                break missingId;
            }

            ConstraintLayout scheduleLayout;
            scheduleLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.scheduleLayout);
            if (scheduleLayout == null) {
                id = R.id.scheduleLayout;
                break missingId;
            }

            AppCompatImageView scheduleProIcon;
            scheduleProIcon = (AppCompatImageView) ViewFinder.findChildViewById(rootView, R.id.schedule_pro);
            if (scheduleProIcon == null) {
                id = R.id.schedule_pro;
                break missingId;
            }

            // The arguments follow the constructor's order, and gallery goes to galleryIcon. The
            // root is passed both as rootView and as container, so rootView, container and
            // clBottomMenu end up as one view.
            return new AttachmentOptionsBinding((LinearLayout) rootView, cdCamera, cdContact,
                    cdGallery, cdSchedule, container, gallery, scheduleLayout, scheduleProIcon
            );
        }
        // This line is reached only through a break, so id always holds the first absent view;
        // getResourceName gives its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
