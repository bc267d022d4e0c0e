package app.subject;

import c.b.m;

import app.state.SubjectListState;

public interface SubjectListSource {
  /**
   * Subjects arrive as a SubjectListState stream rather than a raw response.
   */
  m<SubjectListState> getSubjects();
}
