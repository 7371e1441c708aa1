/*
 * Immutable result of analysing one photo: a scene label, a description, problem and
 * suggested-action lists, an optional horizon angle, a face count, advice text and a GPS-risk
 * flag. getDistinctActions derives the actions to show by dropping hidden types, sorting, and then
 * removing duplicate types. equals and hashCode cover all eight fields.
 */
package photo.analysis;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import comparators.SelectorComparator;

import numbers.IntHash;

import web.UrlBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class PhotoAnalysis {
    public static final PhotoAnalysisCompanion Companion = new PhotoAnalysisCompanion();
    public final String scene;
    public final String description;
    public final List problems;
    public final List actions;
    public final Float horizonAngle;
    public final int faces;
    public final String advice;
    public final boolean hasGpsRisk;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        new PhotoAnalysis("other", "", empty, empty, null, 0, "", false);
    }

    /**
     * Only scene, description, problems, actions and advice are null-checked; horizonAngle may be
     * null, and faces and hasGpsRisk are primitives.
     */
    public PhotoAnalysis(String scene, String description, List problems, List actions, Float horizonAngle, int faces, String advice, boolean hasGpsRisk) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(problems, "problems");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(advice, "advice");
        this.scene = scene;
        this.description = description;
        this.problems = problems;
        this.actions = actions;
        this.horizonAngle = horizonAngle;
        this.faces = faces;
        this.advice = advice;
        this.hasGpsRisk = hasGpsRisk;
    }

    // Visible actions in sorted order, keeping only the first action of each type.
    public final ArrayList getDistinctActions() {
        ArrayList seen = new ArrayList();
        for (Object action : this.actions) {
            // Every element of actions is cast to SuggestedAction, so the list must hold only that
            // type; actions whose type is marked hidden never reach the result.
            if (!((SuggestedAction) action).type.hidden) {
                seen.add(action);
            }
        }
        // Sorting comes before deduplication, so the comparator decides which action of a repeated
        // type survives; Kotlin's sortedWith is stable, so equally ranked actions keep their input
        // order.
        Iterable sorted = CollectionsKt.sortedWith(seen, new SelectorComparator(8));
        HashSet types = new HashSet();
        ArrayList result = new ArrayList();
        for (Object action : sorted) {
            // HashSet.add returns false for a type already seen, so later duplicates are skipped.
            // Example: [DENOISE a, CROP b, DENOISE c] with no hidden types, sorted as [DENOISE c,
            // CROP b, DENOISE a], gives [DENOISE c, CROP b].
            if (types.add(((SuggestedAction) action).type)) {
                result.add(action);
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoAnalysis)) {
            return false;
        }
        PhotoAnalysis photoAnalysis = (PhotoAnalysis) other;
        if (!Intrinsics.areEqual(this.scene, photoAnalysis.scene)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, photoAnalysis.description)) {
            return false;
        }
        // The lists compare by content and element order through List.equals.
        if (!Intrinsics.areEqual(this.problems, photoAnalysis.problems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actions, photoAnalysis.actions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.horizonAngle, photoAnalysis.horizonAngle)) {
            return false;
        }
        if (this.faces != photoAnalysis.faces) {
            return false;
        }
        if (!Intrinsics.areEqual(this.advice, photoAnalysis.advice)) {
            return false;
        }
        if (this.hasGpsRisk != photoAnalysis.hasGpsRisk) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in equals order with multiplier 31; a null horizonAngle
        // contributes 0, and the lists hash by content.
        int hash = UrlBuilder.addStringHash(this.scene.hashCode() * 31, 31, this.description);
        int hash2 = (this.problems.hashCode() + hash) * 31;
        int hash3 = (this.actions.hashCode() + hash2) * 31;
        Float angle = this.horizonAngle;
        int hash4 = (hash3 + (angle == null ? 0 : angle.hashCode())) * 31;
        int hash5 = UrlBuilder.addStringHash(IntHash.add(this.faces, hash4, 31), 31, this.advice);
        return Boolean.hashCode(this.hasGpsRisk) + hash5;
    }

    @Override
    public final String toString() {
        return "PhotoAnalysis(scene=" + this.scene + ", description=" + this.description + ", problems=" + this.problems + ", actions=" + this.actions + ", horizonAngle=" + this.horizonAngle + ", faces=" + this.faces + ", advice=" + this.advice + ", hasGpsRisk=" + this.hasGpsRisk + ")";
    }
}
