package app.batchedit;

import G1.A_2;

import R3.z_2;

import T1.v_2;

import Y2.S5;
import Y2.V5;

import S3.l_2;
import S3.m_2;
import S3.n_2;

import android.content.Context;
import android.net.Uri;

import b2.q_2;

import e4.a_2;

import f4.j_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import ru.callerix.app.work.BatchEditWorker;

/** Clears the selection, cancels the batch edit work, or enqueues it. */
public final class BatchEditLauncher implements a_2 {
  public final int kind;
  public final BatchEditViewModel viewModel;

  public BatchEditLauncher(BatchEditViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  /**
   * Kind 0 clears the selection, kind 1 cancels the work, and every other kind enqueues it.
   */
  private final Object i() {
    switch (this.kind) {
      case 0: {
        // After this is set to null, the enqueue branch sends preset -1.
        this.viewModel.selectedFlow.j(null);
        return z_2.a;
      }
      case 1: {
        BatchEditViewModel batchEditViewModel = this.viewModel;
        BatchEditWorker.Companion.getClass();
        Context context = batchEditViewModel.context;
        j_2.f(context, "context");
        v_2 workManager = v_2.b(context);
        j_2.e(workManager, "getInstance(context)");
        S1.z_2 operationTracker = workManager.b.m;
        // The label becomes "CancelWorkByName_batch_edit".
        String label = "CancelWorkByName_".concat("batch_edit");
        A_2 executor = (A_2) workManager.d.a;
        j_2.e(executor, "workManagerImpl.workTask\u2026ecutor.serialTaskExecutor");
        V5.a(operationTracker, label, executor, new Y.v_2(2, workManager));
        return z_2.a;
      }
    }
    BatchEditWorker.Companion companion = BatchEditWorker.Companion;
    BatchEditViewModel batchEditViewModel = this.viewModel;
    // In this branch presetsFlow holds the image URIs sent as "uris". The selection is read once,
    // at the time of the call.
    List list = (List) batchEditViewModel.presetsFlow.getValue();
    Long presetId = (Long) batchEditViewModel.selectedFlow.getValue();
    companion.getClass();
    Context context = batchEditViewModel.context;
    j_2.f(context, "context");
    j_2.f(list, "uris");
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    // At most 50 images are passed to one batch.
    Iterable iterable = (Iterable) l_2.H((Iterable) list, 50);
    ArrayList arrayList = new ArrayList(n_2.k(iterable, 10));
    for (Uri uri : (Iterable<Uri>) iterable) {
      arrayList.add(uri.toString());
    }
    // Each URI goes in as its string form, and an empty list gives an empty array.
    String[] stringArray = (String[]) arrayList.toArray(new String[0]);
    j_2.f(stringArray, "value");
    linkedHashMap.put("uris", stringArray);
    // -1 is sent when nothing is selected, for example after kind 0 cleared the selection.
    linkedHashMap.put("preset", presetId != null ? presetId.longValue() : -1L);
    S1.j_2 inputData = new S1.j_2(linkedHashMap);
    S5.b(inputData);
    c5.g_2 requestBuilder = new c5.g_2(BatchEditWorker.class);
    ((q_2) requestBuilder.f).e_3 = inputData;
    S1.A_2 request = requestBuilder.d();
    v_2 workManager = v_2.b(context);
    j_2.e(workManager, "getInstance(context)");
    List requests = m_2.e(request);
    // The work is enqueued under the unique name "batch_edit", the same name kind 1 cancels.
    new T1.q_2(workManager, "batch_edit", 1, requests).a();
    return z_2.a;
  }

  @Override
  public final Object a() {
    return this.i();
  }
}
