package com.mivorio.dev77961.app334950;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

final class AboutDialogs
{
    /**
     * Utility method for creating the About dialog.
     */
    static AlertDialog createAboutDialog(Context context)
    {
        final String title = context.getString(R.string.about_dialog_title, context.getString(R.string.app_name));

        // Inflating through a ContextThemeWrapper applies the AboutDialog style to the content
        // views, and the same wrapper goes to the builder below so the dialog frame uses that
        // style too.
        final ContextThemeWrapper aboutDialogContext = new ContextThemeWrapper(context, R.style.AboutDialog);
        final View contentView = View.inflate(aboutDialogContext, R.layout.about_dialog, null);

        TextView versionText = contentView.findViewById(R.id.app_version);
        // Each view lookup is null-checked, so a layout that lacks one of these ids skips that
        // piece instead of throwing.
        if (versionText != null) {
            // Html.fromHtml renders markup held in the format string; an empty version name from
            // getAppVersionName still fills the placeholder, just with nothing.
            versionText.setText(Html.fromHtml(context.getString(R.string.about_dialog_app_version, getAppVersionName(context))));
        }

        TextView developerText = contentView.findViewById(R.id.app_developer);
        if (developerText != null) {
            // The movement method is what makes the anchor in the HTML respond to taps; without it
            // the link is drawn but touching it does nothing.
            developerText.setMovementMethod(LinkMovementMethod.getInstance());
            developerText.setText(Html.fromHtml(context.getString(R.string.about_dialog_developed_by, "<b><a href=\"http://www.appmaker.example\">App Maker</a></b>")));
            developerText.setVisibility(View.VISIBLE);
        }

        TextView buildText = contentView.findViewById(R.id.build_version);
        if (buildText != null) {
            buildText.setText(context.getString(R.string.about_dialog_build_version, "4.0.9/299"));
        }

        TextView copyrightText = contentView.findViewById(R.id.copyright);
        if (copyrightText != null) {
            copyrightText.setText(context.getString(R.string.about_dialog_copyright, "2014"));
        }

        View view = contentView.findViewById(R.id.about_separator);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

        view = contentView.findViewById(R.id.about_mivorio);
        if (view != null) {
            view.setVisibility(View.GONE);
        }

        view = contentView.findViewById(R.id.mivorio_logo);
        if (view != null) {
            view.setVisibility(View.GONE);
        }

        view = contentView.findViewById(R.id.mivorio_banner);
        if (view != null) {
            view.setVisibility(View.GONE);
        }

        AdHelper.isAdEnabled();

        view = contentView.findViewById(R.id.analytics_notice);
        if (view != null) {
            // Visibility follows the analytics setting at the moment the dialog is built;
            // refreshAnalyticsNotice repeats the check later, because the activity keeps and
            // reuses the dialog it creates.
            view.setVisibility(AnalyticsHelper.isAnalyticsEnabled(context) ? View.VISIBLE : View.GONE);
        }

        AnalyticsHelper.trackEvent("About Dialog", "Shown");

        // The OK button has a null listener, so tapping it only dismisses the dialog.
        return new AlertDialog.Builder(aboutDialogContext)
                .setTitle(title)
                .setView(contentView)
                .setPositiveButton(android.R.string.ok, null)
                .setIcon(R.drawable.ic_launcher_icon)
                .create();
    }

    static void refreshAnalyticsNotice(Dialog dialog) {
        // Unlike createAboutDialog, the notice is touched only when analytics is reported as
        // supported; otherwise the visibility set at creation stays.
        if (AnalyticsHelper.isAnalyticsSupported()) {
            View view = dialog.findViewById(R.id.analytics_notice);
            if (view != null) {
                view.setVisibility(AnalyticsHelper.isAnalyticsEnabled(dialog.getContext()) ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Retrieve application's version number from the manifest, or return "" if one cannot be found.
     *
     * @param context the context to use
     * @return the application's version string, or "" if not found
     */
    private static String getAppVersionName(Context context)
    {
        String result = "";
        try {
            String packageName = context.getPackageName();
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
            result = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            result = "";
        }

        return result;
    }
}
