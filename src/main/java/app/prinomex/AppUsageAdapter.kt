/*
 * Binds a fixed list of AppUsageInfo rows into a RecyclerView, one row per app, showing its icon,
 * name, time spent and, only when a quota exists, the quota text and a progress bar. Each bind
 * looks the row's views up by id and sets every visibility explicitly, so a recycled row never
 * keeps the state of the app it showed before.
 */
package app.prinomex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AppUsageInfoItemBinding
import com.zenroza.professional.R
import com.zenroza.qustodioapp.utils.TimeFormatter

class AppUsageAdapter(private val prinoMexInfo: List<AppUsageInfo>) : RecyclerView.Adapter<AppUsageAdapter.UsageViewHolder>() {

    /**
     * The row count is the size of the list passed in at construction; the list is never replaced
     * here.
     */
    override fun getItemCount() = prinoMexInfo.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsageViewHolder {
        val binding = AppUsageInfoItemBinding.inflate(LayoutInflater.from(parent.context))
        return UsageViewHolder(binding)
    }

    override fun onBindViewHolder(holderUsage: UsageViewHolder, position: Int) {
        val appUsageInfo = prinoMexInfo[position]

        with(holderUsage.itemView.rootView) {
            findViewById<AppCompatImageView>(R.id.item_app_icon).setImageDrawable(appUsageInfo.icon)

            findViewById<TextView>(R.id.item_app_name).text = appUsageInfo.name

            // When time is up the spent-time text is hidden and the times-up label takes its
            // place; otherwise the formatted spent time is shown and the label hidden.
            if (appUsageInfo.isTimeUp) {
                findViewById<TextView>(R.id.time_spent_et).visibility = View.GONE
                findViewById<TextView>(R.id.timesUpText).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.time_spent_et).text = TimeFormatter.formatHourMinute(true, true, appUsageInfo.timeSpent)
                findViewById<TextView>(R.id.time_spent_et).visibility = View.VISIBLE
                findViewById<TextView>(R.id.timesUpText).visibility = View.GONE
            }

            if (appUsageInfo.hasQuota) {
                val quotaText = TimeFormatter.formatHourMinute(true, true, appUsageInfo.timeQuota)

                // With time up the quota stands alone next to the times-up label; otherwise it
                // gets a leading slash so the row reads as spent/quota.
                if (appUsageInfo.isTimeUp) {
                    findViewById<TextView>(R.id.time_quota_et).text = quotaText
                } else {
                    findViewById<TextView>(R.id.time_quota_et).text = "/$quotaText"
                }

                findViewById<TextView>(R.id.time_quota_et).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.time_quota_et).visibility = View.GONE
            }

            // When time is up, max 1 with secondaryProgress 1 fills the bar. Otherwise max is the
            // quota and usage goes in progress or secondaryProgress. Example: quota 60, spent 30
            // gives progress 30 and secondary 0; spent 57 is past 54 (90%), so progress 0 and
            // secondary 57.
            findViewById<ProgressBar>(R.id.linearProgressbar).apply {
                visibility = if (appUsageInfo.hasQuota) View.VISIBLE else View.GONE
                max = if (appUsageInfo.isTimeUp) 1 else appUsageInfo.timeQuota
                progress = appUsageInfo.progress
                secondaryProgress = if (!appUsageInfo.isTimeUp) appUsageInfo.secondaryProgress else 1
            }
        }
    }

    /**
     * The holder keeps only the generated binding, whose root becomes the row view.
     */
    class UsageViewHolder(val binding: AppUsageInfoItemBinding) : RecyclerView.ViewHolder(binding.root)

}
