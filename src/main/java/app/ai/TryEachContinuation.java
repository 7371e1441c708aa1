/*
 * Coroutine frame of MultiModelExecutor.tryEach, created with the caller's completion and bound to
 * one executor. invokeSuspend records the resumed value, flags the resume in label and calls
 * tryEach again with only this frame, passing null for the other three arguments.
 */
package app.ai;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import photo.analysis.ModelInfo;

/**
 * Holds the list, iterator and current model of tryEach across a suspension, so the loop over
 * models can continue where it stopped.
 */
public final class TryEachContinuation extends ContinuationImpl {
   public Function2 callback;
   public ArrayList list;
   public Iterator iterator;
   public ModelInfo model;
   public Object result;
   public int label;
   /**
    * The executor whose tryEach is called again on every resume.
    */
   public final MultiModelExecutor this_multiModelExecutor;

   public TryEachContinuation(MultiModelExecutor executor, ContinuationImpl completion) {
      super(completion);
      this.this_multiModelExecutor = executor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit follows the Kotlin coroutine convention of marking this call as a
      // resume of this continuation rather than a fresh start.
      this.label |= Integer.MIN_VALUE;
      return this.this_multiModelExecutor.tryEach(null, null, null, this);
   }
}
