/*
 * Immutable record of one batch's labels, progress number, active flag and action.
 */
package co.classplus.app.data.model.studentprofile.batch

data class BatchProgressModel(val title: String, val subTitle: String, val progress: Int, val isActive: Boolean, val action: String)
