/*
 * Contract for a stream of SubjectListState values describing a subject fetch.
 */
package app.subject;

import io.reactivex.Observable;

import app.state.SubjectListState;

public interface SubjectListSource {
  Observable<SubjectListState> getSubjects();
}
