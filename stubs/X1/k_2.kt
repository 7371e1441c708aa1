// Stand-in for WorkManager's work-info flow operators under their obfuscated name: kind 1 maps the
// queried WorkSpec.WorkInfoPojo rows to WorkInfo, kind 2 hands the flow on unchanged.
package X1

import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class k_2(private val kind: Int, private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { rows ->
            collector.emit(if (kind == 1) (rows as List<*>).map { (it as WorkSpec.WorkInfoPojo).toWorkInfo() } else rows)
        }
    }
}
